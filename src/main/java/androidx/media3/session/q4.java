package androidx.media3.session;

/*
 * A session task that its callers run against the session's player wrapper for one controller.
 */
public interface q4 {
    void g(d5_2 player, n2_2 controllerInfo);
}
