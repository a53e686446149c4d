/*
 * Stand-in for the crash reporting SDK's common utilities (not served) under the name the callers
 * use: key is only read (its value is not used), so the plain stand-in leaves it unset.
 */
package crash;

public final class SafeCloser {
    public static String key;

    private SafeCloser() {
    }
}
