/*
 * A holder whose c is the object its users work with (the Dropbox client's routes, or an array of
 * encoded samples); the callers cast it.
 */
package l20;

public final class c_2 {
    public final Object c;

    public c_2(Object c) {
        this.c = c;
    }
}
