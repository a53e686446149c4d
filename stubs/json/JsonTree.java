// Stands in for Gson's JsonObject under a renamed name, as the bridge builds responses:
// addString, addNumber (value first) and addElement add members; toString gives the JSON text.
package json;

import com.google.gson.JsonObject;

public final class JsonTree {
    final JsonObject object = new JsonObject();

    public void addString(String name, String value) {
        this.object.addProperty(name, value);
    }

    public void addNumber(Number value, String name) {
        this.object.addProperty(name, value);
    }

    public void addElement(String name, JsonTree value) {
        this.object.add(name, value.object);
    }

    @Override
    public String toString() {
        return this.object.toString();
    }
}
