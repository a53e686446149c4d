// Stands in for the mobile ads SDK's banner state (obfuscated, not served) under its short name: u holds the request the
// banner was loaded for, set once it is known; reading it before that fails with the message given (Kotlin's lateinit).
package dramerex;

public class e9_2 {
    public final Late u = new Late();

    /** A value set later; a(message) gives it, or fails with message while it is not set. */
    public static final class Late {
        private Object value;

        public void set(Object value) {
            this.value = value;
        }

        public Object a(String message) {
            if (value == null) {
                throw new IllegalStateException(message);
            }
            return value;
        }
    }
}
