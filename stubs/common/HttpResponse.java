/*
 * Stand-in for crash reporting's HTTP response under the name the callers use (crash reporting is
 * not served): the status code and the body text.
 */
package common;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
