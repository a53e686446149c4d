/*
 * Two library classes that share the short name i5_2: protobuf's CodedOutputStream
 * OutOfSpaceException (the app's copy of the writer throws it when a flat array runs out; the
 * int is the copy's kind tag), and, as the static a, the start of google-http-client's
 * HttpResponseException message (status code and status message of a response).
 */
package dramerex;

import apiclient.ApiResponse;

import java.io.IOException;
import java.util.Locale;

public final class i5_2 extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public final int kind;

    public i5_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public i5_2(long position, long limit, int length, Throwable cause, int kind) {
        super(MESSAGE + ": " + String.format(Locale.US, "Pos: %d, limit: %d, len: %d", position, limit, length), cause);
        this.kind = kind;
    }

    /** "code message" of the response, the first line of the exception's message. */
    public static StringBuilder a(ApiResponse response) {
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
