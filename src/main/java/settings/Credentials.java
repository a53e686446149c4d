/*
 * The keys of the editor's saved-values store (EditorWorkRunner kind 4): values are kept in sets,
 * one set a key; COUNT_KEY holds how many values are stored (at most 29) and LAST_KEY the value
 * stored last. findKey gives the key whose set holds a value.
 */
package settings;

import java.util.Map;
import java.util.Set;

public final class Credentials {
    public static final h1.e_2 COUNT_KEY = new h1.e_2("count");
    public static final h1.e_2 LAST_KEY = new h1.e_2("last");

    private Credentials() {
    }

    /** The key whose set contains value, or null when no set does. */
    public static h1.e_2 findKey(h1.c_2 preferences, String value) {
        for (Object entry : preferences.a().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(value)) {
                return (h1.e_2) e.getKey();
            }
        }
        return null;
    }
}
