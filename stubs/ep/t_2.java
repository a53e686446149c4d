/*
 * Stand-in for Gson's JsonObject under the short name t_2 (the app carries a renamed copy of Gson's
 * tree): a holds the members in insertion order; B(key) is get, C getAsJsonArray, D getAsJsonObject,
 * u(key, element) add, x(key, text) and v(number, key) addProperty.
 */
package ep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 extends q_2 {
    public final LinkedHashMap<String, q_2> a = new LinkedHashMap<>();

    public q_2 B(String key) {
        return a.get(key);
    }

    public p_2 C(String key) {
        return (p_2) a.get(key);
    }

    public t_2 D(String key) {
        return (t_2) a.get(key);
    }

    public void u(String key, q_2 value) {
        a.put(key, value == null ? s_2.a : value);
    }

    public void x(String key, String value) {
        u(key, value == null ? s_2.a : new JsonScalar(value));
    }

    public void v(Number value, String key) {
        u(key, value == null ? s_2.a : new JsonScalar(value));
    }

    @Override
    public JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, q_2> entry : a.entrySet()) {
            object.add(entry.getKey(), entry.getValue().toGson());
        }
        return object;
    }
}
