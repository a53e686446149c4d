/*
 * Stands in for Gson (the default instance) under the name the remote task callers use; fromJson
 * hands on to com.google.gson.Gson.
 */
package app.json;

import app.json.reflect.TypeToken;

import com.google.gson.Gson;

public class JsonParser {
    public final Gson gson = new Gson();

    public Object fromJson(String json, TypeToken<?> type) {
        return gson.fromJson(json, type.getType());
    }
}
