// Stand-in for the Dropbox SDK's DbxException under its short name (the app carries its own renamed copy of the
// Dropbox client): the checked failure of a Dropbox call; the same type as ApiException in the other renaming.
package hb;

public class o_2 extends ApiException {
    public o_2(String message) {
        super(message);
    }

    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
