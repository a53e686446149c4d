// Stands in for a JSON codec under a renamed name, as the payload callers use it: the shared instance encodes a
// value to its JSON text. Hands on to a real Gson.
package json;

import com.google.gson.Gson;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();

    private final Gson gson = new Gson();

    public String encode(Object value) {
        return gson.toJson(value);
    }
}
