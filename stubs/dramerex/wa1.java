// Stands in for the mobile ads SDK's HTTP response (obfuscated, not served) under its short name: a the status code, b the status text, c the headers, d the
// body source, e a body still to come (m() waits for it).
package dramerex;

import java.util.HashMap;
import java.util.Map;

public class wa1 {
    public int a;
    public String b;
    public Map<Object, Object> c = new HashMap<>();
    public Object d;
    public Pending e;

    /** A body still to come. */
    public static class Pending {
        public Object m() {
            return null;
        }
    }
}
