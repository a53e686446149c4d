/*
 * A connection message that carries a body; for a login the body is the sender's user info as
 * JSON text ({"name": ...}).
 */
package messagedata;

import message.BaseMessage;

public class MessageData extends BaseMessage {
    public Object body;
}
