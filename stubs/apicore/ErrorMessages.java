// Stand-in for the Dropbox SDK's DbxApiException.buildMessage under the name the callers use: the message of a
// route error, e.g. "Exception in 2/files/delete_v2: path/not_found/.. (user message: File not found)".
package apicore;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String build(ErrorResponse userMessage, Object errorValue, String routeName) {
        StringBuilder sb = new StringBuilder();
        sb.append("Exception in ").append(routeName);
        if (errorValue != null) {
            sb.append(": ").append(errorValue);
        }
        if (userMessage != null) {
            sb.append(" (user message: ").append(userMessage).append(")");
        }
        return sb.toString();
    }
}
