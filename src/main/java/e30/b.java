/*
 * A key/value entry with a parent (c): AppInfoQuery kind 7 steps from an entry to its parent while
 * the parent is itself an entry, and kind 8 prints an entry as "a=b".
 */
package e30;

import app.util3.e9_2;

public class b extends e9_2 {
    public final Object a;
    public final Object b;
    public final e9_2 c;

    public b(Object key, Object value, e9_2 parent) {
        this.a = key;
        this.b = value;
        this.c = parent;
    }
}
