// Stands in for Gson under a renamed name: toJson, and fromReader/fromString read a value of the
// given type. Hands on to a real Gson.
package json;

import com.google.gson.Gson;

import jsonstream.JsonStreamReader;
import jsontypes.TypeRef;

public class JsonMapper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return this.gson.toJson(value);
    }

    public Object fromReader(JsonStreamReader reader, TypeRef<?> type) {
        return this.gson.fromJson(reader, type.getType());
    }

    public Object fromString(String json, TypeRef<?> type) {
        return this.gson.fromJson(json, type.getType());
    }
}
