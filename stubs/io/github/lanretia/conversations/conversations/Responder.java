package io.github.lanretia.conversations.conversations;

import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;

/**
 * Stands in for the conversations library's responder to a conversation.
 */
public interface Responder<T extends Message> {
    void respond(ConversationActions actions, Envelope<T> initialMessage) throws Exception;
}
