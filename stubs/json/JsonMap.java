// Stands in for a JSON object of the JSON library (Gson's JsonObject) under a renamed name:
// members maps each name to a JsonMap for an object or a JsonValue for anything else.
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap {
    public final Map<String, Object> members = new LinkedHashMap<>();

    public JsonMap(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            this.members.put(e.getKey(), v.isJsonObject() ? new JsonMap(v.getAsJsonObject()) : new JsonValue(v));
        }
    }
}
