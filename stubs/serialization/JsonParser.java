/*
 * Stand-in for Gson (the default instance) under the name the HTTP server's task handler uses:
 * toJson and fromJson hand on to com.google.gson.Gson.
 */
package serialization;

import com.google.gson.Gson;

import reflection.TypeToken;

public class JsonParser {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, TypeToken<?> type) {
        return gson.fromJson(json, type.getType());
    }
}
