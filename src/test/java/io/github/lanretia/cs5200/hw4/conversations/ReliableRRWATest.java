/*
 * Runs the request-reply-with-acknowledgement pair over two local UDP endpoints on adjacent ports,
 * with the initiator on its own thread and the responder on the test thread. The responder echoes
 * the request as its reply, and handleReply records it and accepts or refuses it, while
 * handleError stores any failure for the assertions.
 */
package io.github.lanretia.cs5200.hw4.conversations;

import io.github.lanretia.conversations.conversations.ReliabilityException;
import io.github.lanretia.conversations.conversations.UdpConversationActions;
import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;
import io.github.lanretia.cs5200.hw4.GetStylesRequest;
import org.junit.Test;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ReliableRRWATest {
    /**
     * Holds the reply message or the error from the initiator's callbacks, and starts as null in
     * each test because JUnit 4 makes a new instance per test.
     */
    private Object initiatorSaw;
    private ReliabilityException responderError;

    private ReliableRRWAInitiator<GetStylesRequest, GetStylesRequest> initiator(int toPort, boolean accept) {
        return new ReliableRRWAInitiator<>(new Envelope<>(new GetStylesRequest("honda", "civic", 2010),
                new InetSocketAddress("localhost", toPort)), GetStylesRequest.class) {
            public boolean handleReply(Envelope<GetStylesRequest> reply) {
                initiatorSaw = reply.getMessage();
                return accept;
            }
            public void handleError(ReliabilityException error) {
                initiatorSaw = error;
            }
        };
    }

    private void converse(int port, boolean accept) throws Exception {
        UdpConversationActions initiatorSide = new UdpConversationActions(port);
        UdpConversationActions responderSide = new UdpConversationActions(port + 1);
        // The initiator runs on its own thread because respond below blocks this one, and its
        // request goes to port + 1, the responder's socket.
        Thread thread = new Thread(() -> initiator(port + 1, accept).run(initiatorSide));
        thread.start();
        new ReliableRRWAResponder<Message>() {
            public Message createReply(Envelope<Message> request) {
                return request.getMessage();
            }
            public void handleError(ReliabilityException error) {
                responderError = error;
            }
        }.respond(responderSide, responderSide.receive());
        // Joining means the assertions read initiatorSaw only after the initiator's run has
        // returned.
        thread.join();
    }

    @Test
    public void acceptedReplyIsAcked() throws Exception {
        converse(47310, true);
        assertEquals("GetStylesRequest(makeNiceName=honda, modelNiceName=civic, year=2010)", "" + initiatorSaw);
        assertNull(responderError);
    }

    @Test
    public void refusedReplyIsNotAcked() throws Exception {
        converse(47320, false);
        // When handleReply returns false, the test expects the responder to report a
        // ReliabilityException.
        assertTrue(responderError instanceof ReliabilityException);
    }

    @Test
    public void unansweredRequestFails() throws Exception {
        // Nothing listens on 47331, so the request gets no reply and handleError should receive
        // the failure.
        initiator(47331, true).run(new UdpConversationActions(47330));
        assertTrue(initiatorSaw instanceof ReliabilityException);
    }
}
