// Stand-in for the Dropbox SDK's DbxWrappedException under its short name (the app carries its own renamed copy of the
// Dropbox client): a route's error value (a) and the request id (b).
package hb;

public class u_2 extends Exception {
    public final Object a;
    public final String b;

    public u_2(Object errorValue, String requestId) {
        super(String.valueOf(errorValue));
        this.a = errorValue;
        this.b = requestId;
    }
}
