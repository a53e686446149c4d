// Stand-in for an OkHttp logging interceptor's settings (a logging library not served) under the name the
// callers use: the log level and Android log priority of HttpLogInterceptor, and the tag it logs under.
package logging;

public class HttpLogConfig {
    /** The tag every HttpLogInterceptor logs under. */
    public static String tag = "OkHttp";
    /** 0 logs nothing, 1 the request and response lines, 2 and above the headers too. */
    public int level;
    /** The android.util.Log priority of the lines. */
    public int priority;

    public HttpLogConfig(byte level, int priority) {
        this.level = level;
        this.priority = priority;
    }
}
