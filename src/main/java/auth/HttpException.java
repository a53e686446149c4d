/*
 * An IOException that carries an HTTP status code and status text, which getMessage appends to the
 * base message, for example "Request failed (404 Not Found)".
 */
package auth;

import java.io.IOException;
import java.util.Locale;

public final class HttpException extends IOException {
    public final int statusCode;
    public final String statusText;

    public HttpException(String str, int code, String str2) {
        super(str);
        this.statusCode = code;
        this.statusText = str2;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        Locale locale = Locale.US;
        // With a null base message the result begins with the text "null".
        return super.getMessage() + " (" + this.statusCode + " " + this.statusText + ")";
    }
}
