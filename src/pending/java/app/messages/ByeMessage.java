package app.messages;

import app.protocol.BaseMessage;

/**
 * Ends a connection (type 25); the peer it came from is dropped.
 */
public class ByeMessage extends BaseMessage {
}
