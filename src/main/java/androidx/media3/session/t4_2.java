package androidx.media3.session;

/*
 * A session task of the session copy: e runs it for a controller on the session for a sequence
 * number and gives its result.
 */
public interface t4_2 {
    Object e(x2_2 session, n2_2 controllerInfo, int seq);
}
