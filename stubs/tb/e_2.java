// Stand-in for the Dropbox SDK's SearchErrorException under its short name (the app carries a renamed copy of the
// Dropbox client): a failed search route with the request id and its search error; a DbxException of the copy (hb.o_2).
package tb;

public class e_2 extends hb.o_2 {
    public final String requestId;
    public final Object errorValue;

    public e_2(String route, String requestId, Object errorValue) {
        super("Exception in " + route + ": " + errorValue);
        this.requestId = requestId;
        this.errorValue = errorValue;
    }
}
