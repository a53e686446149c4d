/*
 * Stand-in for Gson's TypeAdapter under the short name a0_2: b reads a value from a JSON reader,
 * c writes one to a JSON writer; both hand on to the adapter Gson gave.
 */
package fp;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class a0_2 {
    @SuppressWarnings("rawtypes")
    public final TypeAdapter adapter;

    @SuppressWarnings("rawtypes")
    public a0_2(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public Object b(JsonReader reader) throws IOException {
        return adapter.read(reader);
    }

    @SuppressWarnings("unchecked")
    public void c(JsonWriter writer, Object value) throws IOException {
        adapter.write(writer, value);
    }
}
