package dramerex;

import java.io.IOException;

import http.HttpResponse;

/**
 * An I/O failure of the app's HTTP and parsing code: a message with a code (an unexpected chunk of
 * a binary manifest), or a wrapped cause (a token that could not be fetched). a builds the start
 * of an HTTP error message, the status code and message.
 */
public class z4_2 extends IOException {
    public final int code;

    public z4_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public z4_2(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    /** "statusCode statusMessage" of the response, for more lines to be appended. */
    public static StringBuilder a(HttpResponse response) {
        StringBuilder builder = new StringBuilder();
        int statusCode = response.statusCode;
        if (statusCode != 0) {
            builder.append(statusCode);
        }
        String statusMessage = response.statusMessage;
        if (statusMessage != null) {
            if (statusCode != 0) {
                builder.append(' ');
            }
            builder.append(statusMessage);
        }
        return builder;
    }
}
