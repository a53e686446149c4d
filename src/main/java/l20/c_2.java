/*
 * A holder whose c is the object its users work with (the Dropbox client's routes, or an array of
 * encoded samples); the callers cast it. The Dropbox client (app.core.DataHolder, the SDK's
 * DbxClientV2 over this base) extends it, so it is open and has a form that leaves c empty.
 */
package l20;

public class c_2 {
    public final Object c;

    public c_2(Object c) {
        this.c = c;
    }

    public c_2() {
        this.c = null;
    }
}
