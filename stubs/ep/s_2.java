/*
 * Stand-in for Gson's JsonNull under the short name s_2 (the app carries a renamed copy of Gson's
 * tree): a JSON null; a is the one instance the tree uses.
 */
package ep;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class s_2 extends q_2 {
    public static final s_2 a = new s_2();

    @Override
    public JsonElement toGson() {
        return JsonNull.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2;
    }

    @Override
    public int hashCode() {
        return s_2.class.hashCode();
    }
}
