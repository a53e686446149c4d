package app.messages;

import app.protocol.BaseMessage;

/**
 * Announces a device that wants to connect.
 */
public class HelloMessage extends BaseMessage {
}
