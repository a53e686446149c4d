// Stand-in for the Dropbox SDK's DbxException under the name the callers use (the app carries its own renamed copy
// of the Dropbox client): the checked failure of a Dropbox call.
package hb;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
