package androidx.media3.session;

/*
 * The media3 session copy's CommandButton: a button of a session's layout with the session
 * command it sends (a in one renaming of its callers, a_2 in the other). n(action) tells whether
 * an action is one of the custom commands the button set predefines, which a controller may send
 * without the session granting it; the served media3 (1.5.1) predefines none, so no action is.
 */
public final class d_2 {
    public i5_2 a;
    public h5_2 a_2;

    /** Whether the custom action is predefined by the button set: none is. */
    public static boolean n(String action) {
        return false;
    }
}
