/*
 * Stand-in for Gson's Gson under the short name k_2, handing each call on to a default Gson:
 * a reads JSON as the token's type, g writes a value as JSON, c gives the type adapter for a
 * token, e opens a JSON writer over a Writer as Gson's newJsonWriter does.
 */
package fp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Writer;

public final class k_2 {
    public final Gson gson;

    public k_2() {
        this.gson = new Gson();
    }

    public Object a(String json, mp.a<?> typeToken) {
        return gson.fromJson(json, typeToken.type);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }

    public a0_2 c(mp.a<?> typeToken) {
        return new a0_2(gson.getAdapter(TypeToken.get(typeToken.type)));
    }

    public np.b e(Writer writer) {
        np.b jsonWriter = new np.b(writer);
        jsonWriter.setHtmlSafe(gson.htmlSafe());
        jsonWriter.setSerializeNulls(gson.serializeNulls());
        return jsonWriter;
    }
}
