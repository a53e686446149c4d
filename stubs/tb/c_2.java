// Stand-in for the Dropbox SDK's SearchError serializer under the short name the copy uses (m): the stand-in raw client
// (g_2.Raw) sends the route through the served requests object, which has its own, so this only names it.
package tb;

public final class c_2 {
    public static final Object m = new Object();

    private c_2() {
    }
}
