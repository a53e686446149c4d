/*
 * Gson under a renamed name, as the file server, the bridge and the JS sandbox use it: toJson,
 * and parse/fromJson read a value of the type a type token names. A JsonMap target is read as a
 * JSON object. Hands on to a real Gson.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import jsontypes.TypeReference;

public class JsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return this.gson.toJson(value);
    }

    public Object parse(String json, TypeReference<?> type) {
        return read(json, type.getType());
    }

    public Object parse(String json, reflect.TypeRef<?> type) {
        return read(json, type.getType());
    }

    public Object fromJson(String json, reflect.TypeRef<?> type) {
        return read(json, type.getType());
    }

    public Object fromJson(String json, reflect.TypeToken<?> type) {
        return read(json, type.getType());
    }

    private Object read(String json, Type type) {
        if (type == JsonMap.class) {
            return new JsonMap(com.google.gson.JsonParser.parseString(json).getAsJsonObject());
        }
        return this.gson.fromJson(json, type);
    }
}
