// Stands in for the mobile ads SDK's load request (obfuscated, not served) under its short name: a describes what is
// loaded, and its y() gives the version put in the loaded value.
package dramerex;

public class ez2 {
    public final Info a = new Info();

    /** What the request loads. */
    public static final class Info {
        public int y() {
            return 0;
        }
    }
}
