package app.messages;

/**
 * A chat text (type 100). outgoing is false for texts received; senderName is filled from the
 * login of the connection the text came on.
 */
public class TextMessage extends DataMessage {
    public boolean outgoing = true;
    public String senderName;
}
