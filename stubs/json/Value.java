// Stands in for Gson's JsonElement under a renamed name, as the web page bridge reads call
// arguments: asString gives the text of a primitive.
package json;

import com.google.gson.JsonElement;

public class Value {
    final JsonElement element;

    public Value(JsonElement element) {
        this.element = element;
    }

    public static Value of(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonNull()) {
            return new NullValue();
        }
        if (element.isJsonObject()) {
            return new ObjectValue(element.getAsJsonObject());
        }
        return new Value(element);
    }

    public String asString() {
        return this.element.getAsString();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
