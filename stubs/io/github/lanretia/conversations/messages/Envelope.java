package io.github.lanretia.conversations.messages;

import lombok.Value;

import java.net.InetSocketAddress;

/**
 * Stands in for the conversations library's addressed message.
 */
@Value
public class Envelope<T extends Message> {
    T message;
    InetSocketAddress remoteEndpoint;
}
