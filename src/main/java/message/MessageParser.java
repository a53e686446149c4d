/*
 * The text of a login message body: the user name in its coded address, read through
 * app.protocol.UserInfo.
 */
package message;

import app.protocol.UserInfo;

public final class MessageParser {
    private final String text;

    private MessageParser(String text) {
        this.text = text;
    }

    /** The parsed body, or null when the body is missing or not readable. */
    public static MessageParser parse(String body) {
        UserInfo info = UserInfo.parse(body);
        return info == null ? null : new MessageParser(info.getName());
    }

    public String getText() {
        return text;
    }
}
