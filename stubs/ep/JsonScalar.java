/*
 * Stand-in for Gson's JsonPrimitive in the app's renamed copy of Gson's tree (its short name is not
 * used by the callers): a string, number or boolean, held as the real JsonPrimitive.
 */
package ep;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class JsonScalar extends q_2 {
    public final JsonPrimitive value;

    public JsonScalar(JsonPrimitive value) {
        this.value = value;
    }

    public JsonScalar(String value) {
        this(new JsonPrimitive(value));
    }

    public JsonScalar(Number value) {
        this(new JsonPrimitive(value));
    }

    @Override
    public String t() {
        return value.getAsString();
    }

    @Override
    public JsonElement toGson() {
        return value;
    }
}
