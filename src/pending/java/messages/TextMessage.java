package messages;

import app.protocol.BaseMessage;

/**
 * A chat text (type 100): msg is the text, id the sender's name shown with it.
 */
public class TextMessage extends BaseMessage {
    public Object msg;

    public TextMessage() {
        this.type = 100;
    }
}
