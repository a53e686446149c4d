/*
 * Holds an ad error's code and message. toJson renders them together with fixed Domain and Cause
 * entries, and toString pretty-prints that JSON. Equality compares code and message.
 */
package ads.error;

import h00.k_2;

import org.json.JSONException;
import org.json.JSONObject;

import q00.n_2;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        k_2.f(message, "message");
        this.code = code;
        this.message = message;
    }

    public final JSONObject toJson(int indentSpaces) throws JSONException {
        JSONObject jsonObjMe = new JSONObject();
        jsonObjMe.put("Code", this.code);
        // The message and the domain both pass through n_2.P with 1000 before they are stored.
        jsonObjMe.put("Message", n_2.P(1000, this.message));
        jsonObjMe.put("Domain", n_2.P(1000, "com.google.android.libraries.ads.mobile.sdk"));
        // Cause is always the four-character string "null", not a JSON null value.
        jsonObjMe.put("Cause", "null");
        return jsonObjMe;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires an AdError with the same code and messages that k_2.a accepts as
        // equal.
        return (obj instanceof AdError) && this.code == ((AdError) obj).code && k_2.a(this.message, ((AdError) obj).message);
    }

    @Override
    public final int hashCode() {
        return (this.code * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        try {
            // The argument 2 indents nested output by two spaces. A JSONException from building or
            // printing falls back to the fixed message below.
            String obj = toJson(0).toString(2);
            k_2.c(obj);
            return obj;
        } catch (JSONException jSONException) {
            return "Error forming toString output.";
        }
    }
}
