// Stand-in for the Dropbox SDK's DbxApiException under its short name (the app carries its own renamed copy of the
// Dropbox client): a route's failure with its message; the int only selects the constructor, as in the copy.
package hb;

public class a_2 extends o_2 {
    public a_2(String message, int unused) {
        super(message);
    }
}
