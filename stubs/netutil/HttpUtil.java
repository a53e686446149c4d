/*
 * Stand-in for OkHttp's internal Util under the name the callers use (the app carries its own
 * copy of OkHttp): the shared empty string array.
 */
package netutil;

public final class HttpUtil {
    public static final String[] STRINGS = new String[0];

    private HttpUtil() {
    }
}
