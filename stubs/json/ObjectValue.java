// Stands in for Gson's JsonObject under a renamed name: get(name) gives a member, or null.
package json;

import com.google.gson.JsonObject;

public final class ObjectValue extends Value {
    public ObjectValue(JsonObject object) {
        super(object);
    }

    public Value get(String name) {
        return Value.of(((JsonObject) this.element).get(name));
    }
}
