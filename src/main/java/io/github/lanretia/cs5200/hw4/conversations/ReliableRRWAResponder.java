/*
 * Base for the responding side of the same exchange: respond asks the subclass to build a reply to
 * the received envelope, then sends it with reliableSend to that envelope's sender, expecting an
 * AckMessage back.
 */
package io.github.lanretia.cs5200.hw4.conversations;

import io.github.lanretia.conversations.conversations.ConversationActions;
import io.github.lanretia.conversations.conversations.ReliabilityException;
import io.github.lanretia.conversations.conversations.Responder;
import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;
import io.github.lanretia.cs5200.hw4.AckMessage;

public abstract class ReliableRRWAResponder<T extends Message> implements Responder<T> {
    public abstract Message createReply(Envelope<T> initialMessage);
    public abstract void handleError(ReliabilityException error);

    @Override
    public void respond(ConversationActions actions, Envelope<T> initialMessage) throws Exception {
        try {
            Message reply = createReply(initialMessage);
            // The acknowledgement envelope that reliableSend returns is discarded.
            actions.reliableSend(reply, initialMessage.getRemoteEndpoint(), AckMessage.class);
        } catch(ReliabilityException e) {
            // Only ReliabilityException goes to the subclass; any other exception, including one
            // from createReply, leaves respond through its throws clause.
            handleError(e);
        }
    }
}
