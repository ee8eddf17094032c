/*
 * Base for the initiating side of a request, reply and acknowledge exchange. run sends the stored
 * initial envelope through reliableSend, expecting a reply of the given type, and passes that
 * reply to the subclass, which decides whether to acknowledge it. Subclasses supply handleReply
 * and handleError, and the two constructor values stay fixed for the conversation.
 */
package io.github.lanretia.cs5200.hw4.conversations;

import io.github.lanretia.conversations.conversations.Conversation;
import io.github.lanretia.conversations.conversations.ConversationActions;
import io.github.lanretia.conversations.conversations.ReliabilityException;
import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;
import io.github.lanretia.cs5200.hw4.AckMessage;

import java.beans.ConstructorProperties;

public abstract class ReliableRRWAInitiator<T extends Message, V extends Message> implements Conversation {
    private final Envelope<T> initialMessage;
    private final Class<V> expectedResponseType;

    /**
     * Return true to accept the reply and send an AckMessage to its sender; returning false sends
     * no acknowledgement.
     */
    public abstract boolean handleReply(Envelope<V> reply);
    public abstract void handleError(ReliabilityException error);

    @Override
    public void run(ConversationActions actions) {
        try {
            Envelope<V> reply = actions.reliableSend(initialMessage, expectedResponseType);
            if(handleReply(reply)) {
                actions.send(new AckMessage(), reply.getRemoteEndpoint());
            }
        } catch(ReliabilityException e) {
            // A ReliabilityException thrown anywhere in the try block, from the exchange or the
            // acknowledgement, goes to the subclass instead of leaving run.
            handleError(e);
        }
    }

    @ConstructorProperties({"initialMessage", "expectedResponseType"})
    public ReliableRRWAInitiator(Envelope<T> initialMessage, Class<V> expectedResponseType) {
        this.initialMessage = initialMessage;
        this.expectedResponseType = expectedResponseType;
    }
}
