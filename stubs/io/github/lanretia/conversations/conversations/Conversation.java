package io.github.lanretia.conversations.conversations;

/**
 * Stands in for the conversations library's initiating conversation.
 */
public interface Conversation {
    void run(ConversationActions actions);
}
