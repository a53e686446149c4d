// Stand-in for a DataStore preferences helper under its short name (DataStore is not served): a(preferences, key,
// default) gives the value stored under key, or the default when there is none.
package yi;

public final class l1_2 {
    private l1_2() {
    }

    public static Object a(h1.c_2 preferences, h1.e_2 key, Object defaultValue) {
        Object value = preferences.a().get(key);
        return value != null ? value : defaultValue;
    }
}
