package io.github.lanretia.conversations.conversations;

/**
 * Stands in for the conversations library's initiator's conversation.
 */
public interface Conversation {
    void run(ConversationActions actions);
}
