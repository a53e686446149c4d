/*
 * The user a transfer peer logged in as, read from the JSON payload of its login message
 * ({"name": ...}).
 */
package app.protocol;

import org.json.JSONException;
import org.json.JSONObject;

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
        try {
            return new UserInfo(new JSONObject(json).optString("name", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
