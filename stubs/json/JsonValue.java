// Stands in for a JSON primitive value of the JSON library (Gson's JsonPrimitive) under a renamed
// name; wraps the real element.
package json;

import com.google.gson.JsonElement;

public class JsonValue {
    final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    public String asString() {
        return this.element.getAsString();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
