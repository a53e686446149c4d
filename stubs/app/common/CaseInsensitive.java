// Stand-in for the HTTP client's case-insensitive method-name comparison under the name the
// callers use.
package app.common;

public final class CaseInsensitive {
    private CaseInsensitive() {
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
