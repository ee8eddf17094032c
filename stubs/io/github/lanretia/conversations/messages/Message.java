package io.github.lanretia.conversations.messages;

import java.io.Serializable;

/**
 * Stands in for the conversations library's message base class.
 */
public abstract class Message implements Serializable {
}
