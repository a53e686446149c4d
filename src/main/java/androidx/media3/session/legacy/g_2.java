package androidx.media3.session.legacy;

/*
 * One short name of the legacy media browser service copy that its callers use for two roles (one
 * class with the union of their members): the service's binder implementation, whose a is the
 * service it serves, and the callbacks of one browser request, built from the request's reply
 * Messenger, which a holds then.
 */
public final class g_2 {
    public final Object a;

    public g_2(Object owner) {
        this.a = owner;
    }
}
