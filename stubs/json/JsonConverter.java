// Stands in for Gson under a renamed name, as the bridge's request handler is given it; holds a
// real Gson.
package json;

import com.google.gson.Gson;

public class JsonConverter {
    public final Gson gson = new Gson();
}
