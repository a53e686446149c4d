// Stands in for a message of the JavaScript sandbox's messaging (androidx.javascriptengine, not
// served) under a renamed name: a JSON object (held as Gson's JsonObject) whose fields the timer
// bridge reads with get(key), as text (asString) or as a number (asLong).
package jsondata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonMessage {
    /** One field of the message; a missing or null field reads as null text. */
    public static final class Field {
        private final JsonElement element;

        Field(JsonElement element) {
            this.element = element;
        }

        public String asString() {
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }

        public long asLong() {
            return element.getAsLong();
        }
    }

    private final JsonObject object;

    public JsonMessage(JsonObject object) {
        this.object = object;
    }

    public Field get(String key) {
        return new Field(object.get(key));
    }
}
