// Stand-in for the Dropbox SDK's DbxWrappedException under the short name the sync copy uses (u_2 in the other
// renaming): a route's error value (a) and the request id (b), as u_2.
package hb;

public class v_2 extends u_2 {
    public v_2(Object errorValue, String requestId) {
        super(errorValue, requestId);
    }
}
