// Stand-in for the emoji library's EmojiManager (vanniktech emoji, not served) under its short name b: the shared
// emoji table that the application builds at start-up under e's lock: a maps each emoji's text (and each variant's)
// to the emoji, b is the emoji provider, c its categories, d the pattern that matches any emoji of the table.
package tw;

import java.util.LinkedHashMap;

public final class b {
    public static final LinkedHashMap a = new LinkedHashMap();
    public static Object b;
    public static Object c;
    public static kotlin.text.Regex d;
    public static final n2.w_2 e = new n2.w_2();

    private b() {
    }
}
