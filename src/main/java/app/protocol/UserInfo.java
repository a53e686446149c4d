/*
 * The user a transfer peer logged in as, read from the text of its login message: the coded
 * MessageAddress the peer sends (ServerClient, FileServer), whose address is the user's name.
 */
package app.protocol;

public final class UserInfo {
    private final String name;

    public UserInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A short description of the user for the log: the name. */
    public String getSummary() {
        return name;
    }

    /** The user in the login payload, or null for a missing or unreadable payload. */
    public static UserInfo parse(String json) {
        if (json == null) {
            return null;
        }
        MessageAddress address = MessageAddress.parse(json);
        return address == null ? null : new UserInfo(address.getAddress());
    }
}
