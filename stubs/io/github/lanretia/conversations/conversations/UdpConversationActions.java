package io.github.lanretia.conversations.conversations;

import io.github.lanretia.conversations.messages.Envelope;
import io.github.lanretia.conversations.messages.Message;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Stands in for the conversations library's UDP runtime.
 */
public class UdpConversationActions implements ConversationActions {
    private final DatagramSocket socket;

    public UdpConversationActions(int port) throws SocketException {
        socket = new DatagramSocket(port);
        socket.setSoTimeout(500);
    }

    @Override
    @SneakyThrows
    public void send(Message message, InetSocketAddress to) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(message);
        socket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), to));
    }

    @Override
    public <V extends Message> Envelope<V> reliableSend(Message message, InetSocketAddress to, Class<V> replyType)
            throws ReliabilityException {
        for(int sends = 0; sends < 3; sends++) {
            send(message, to);
            Envelope<Message> reply = receive();
            if(reply != null && replyType.isInstance(reply.getMessage())) {
                return new Envelope<>(replyType.cast(reply.getMessage()), reply.getRemoteEndpoint());
            }
        }
        throw new ReliabilityException("No " + replyType.getSimpleName() + " came from " + to);
    }

    @SneakyThrows
    public Envelope<Message> receive() {
        DatagramPacket packet = new DatagramPacket(new byte[65535], 65535);
        try {
            socket.receive(packet);
        } catch(SocketTimeoutException e) {
            return null;
        }
        return new Envelope<>((Message) new ObjectInputStream(new ByteArrayInputStream(packet.getData())).readObject(),
                (InetSocketAddress) packet.getSocketAddress());
    }
}
