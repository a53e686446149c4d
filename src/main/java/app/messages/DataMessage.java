package app.messages;

import app.protocol.BaseMessage;

/**
 * A transfer message that carries a payload; for a login the payload is the sender's user info
 * as text.
 */
public class DataMessage extends BaseMessage {
    public Object payload;
}
