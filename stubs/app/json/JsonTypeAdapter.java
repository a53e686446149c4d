/* Stand-in for Gson's TypeAdapter under the name the callers use (the response body converter reads with it): read hands on to the real adapter. */
package app.json;

import app.jsonstream.JsonReader;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class JsonTypeAdapter {
    public final TypeAdapter<?> adapter;

    public JsonTypeAdapter(TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Object read(JsonReader reader) throws IOException {
        return adapter.read(reader.reader);
    }
}
