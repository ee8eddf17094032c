package io.github.lanretia.conversations.conversations;

import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;

import java.net.InetSocketAddress;

/**
 * Stands in for the conversations library's sending actions.
 */
public interface ConversationActions {
    void send(Message message, InetSocketAddress to);

    <V extends Message> Envelope<V> reliableSend(Message message, InetSocketAddress to, Class<V> replyType)
            throws ReliabilityException;

    default <V extends Message> Envelope<V> reliableSend(Envelope<?> request, Class<V> replyType)
            throws ReliabilityException {
        return reliableSend(request.getMessage(), request.getRemoteEndpoint(), replyType);
    }
}
