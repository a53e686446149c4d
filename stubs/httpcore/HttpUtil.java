// Stand-in for OkHttp's internal Util under the name the callers use: clientName is the real okhttp3.internal.Util's
// client name.
package httpcore;

public final class HttpUtil {
    public static final String clientName = okhttp3.internal.Util.okHttpName;

    private HttpUtil() {
    }
}
