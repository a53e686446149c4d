/*
 * Stand-in for Gson's JsonElement under the short name q_2 (the app carries a renamed copy of Gson's
 * tree): t() is getAsString, i() getAsJsonObject, g() getAsJsonArray. The tree is the copy's own
 * (t_2, p_2, s_2 and the scalar JsonScalar); toString() writes it as JSON through the real Gson tree,
 * and fromGson reads a real Gson tree into it.
 */
package ep;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public abstract class q_2 {
    /** The same value as a real Gson tree. */
    public abstract JsonElement toGson();

    public String t() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public t_2 i() {
        if (this instanceof t_2) {
            return (t_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public p_2 g() {
        if (this instanceof p_2) {
            return (p_2) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    /** A real Gson tree in the copy's types (null stays null). */
    public static q_2 fromGson(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonNull()) {
            return s_2.a;
        }
        if (element.isJsonObject()) {
            t_2 object = new t_2();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                object.u(entry.getKey(), fromGson(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            p_2 array = new p_2();
            for (JsonElement item : (JsonArray) element) {
                array.a.add(fromGson(item));
            }
            return array;
        }
        return new JsonScalar((JsonPrimitive) element);
    }

    @Override
    public String toString() {
        return toGson().toString();
    }
}
