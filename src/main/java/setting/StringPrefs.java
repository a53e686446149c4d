/*
 * Holder of the string-preference listener type: a listener is told when a string was saved, when
 * a server URL came in, or when the result was empty.
 */
package setting;

public final class StringPrefs {
    private StringPrefs() {
    }

    /** Told the outcome of a string entry. */
    public interface Listener {
        void onEmpty();

        void onServerUrl(String url);

        void onStringSaved(String s);
    }
}
