package io.github.lanretia.cs5200.hw4;

import io.github.lanretia.conversations.messages.Message;

/**
 * The acknowledgement that ReliableRRWAInitiator sends when handleReply accepts a reply, and that
 * ReliableRRWAResponder waits for.
 */
public final class AckMessage extends Message {
}
