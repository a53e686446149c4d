package app.messages;

import app.protocol.BaseMessage;

/**
 * Tells the sender that the receiver accepted the connection.
 */
public class ConnectedMessage extends BaseMessage {
}
