// Stand-in for two library classes that the app's renamed copies call by the one short name me.l0,
// both read only through their field a: the Dropbox SDK's auth routes (DbxUserAuthRequests, a the
// raw client the token revoke is posted through) and a holder of the v60 parameter TypedHolder hands
// to each copied entry.
package me;

public class l0 {
    public final Object a;

    public l0(Object a) {
        this.a = a;
    }
}
