/*
 * The address a transfer message is routed to (a client path or a user name), and its coded form
 * that travels inside a message: a JSON object {"address": ...}.
 */
package app.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageAddress {
    public final String address;

    public MessageAddress(String address) {
        this.address = address;
    }

    public String coded() {
        JSONObject json = new JSONObject();
        try {
            json.put("address", address);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public String getAddress() {
        return address;
    }

    /** The address of a coded form, or null when the text is no such JSON object. */
    public static MessageAddress parse(String coded) {
        if (coded == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(coded);
            return new MessageAddress(json.isNull("address") ? null : json.getString("address"));
        } catch (JSONException e) {
            return null;
        }
    }
}
