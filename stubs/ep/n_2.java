/*
 * Stand-in for Gson under the short name n_2 (the app carries a renamed copy of Gson): h is toJson,
 * b(json, token) fromJson with a TypeToken (lp.a_2). Both hand on to the real Gson held in a; the
 * copy's own tree types (ep.q_2 and its kinds) are written and read through the real Gson tree.
 */
package ep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

public final class n_2 {
    public final Gson a;

    public n_2() {
        this.a = new Gson();
    }

    public String h(Object src) {
        if (src instanceof q_2) {
            return a.toJson(((q_2) src).toGson());
        }
        return a.toJson(src);
    }

    public Object b(String json, lp.a_2 typeToken) {
        if (q_2.class.isAssignableFrom(typeToken.rawType)) {
            q_2 tree = q_2.fromGson(a.fromJson(json, JsonElement.class));
            if (tree != null && !typeToken.rawType.isInstance(tree)) {
                throw new JsonSyntaxException("Expected " + typeToken.rawType.getSimpleName() + " but was " + tree);
            }
            return tree;
        }
        return a.fromJson(json, typeToken.type);
    }
}
