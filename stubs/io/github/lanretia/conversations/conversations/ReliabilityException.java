package io.github.lanretia.conversations.conversations;

import lombok.experimental.StandardException;

/**
 * Stands in for the conversations library's failure of a reliable send.
 */
@StandardException
public class ReliabilityException extends Exception {
}
