/*
 * Stands in for Gson (the default instance) under the name the file-create task uses; fromJson
 * hands on to com.google.gson.Gson.
 */
package app.json;

import app.reflect.TypeRef;

import com.google.gson.Gson;

public class JsonConverter {
    public final Gson gson = new Gson();

    public Object fromJson(String json, TypeRef<?> type) {
        return gson.fromJson(json, type.getType());
    }
}
