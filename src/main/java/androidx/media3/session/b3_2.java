package androidx.media3.session;

/*
 * The task the legacy stub is given for a media button event that the session does not take
 * itself: it holds the stub (a) and its kind (b). The stub runs only Runnable tasks, so this one
 * does nothing there.
 */
public final class b3_2 {
    public final t3_2 a;
    public final int b;

    public b3_2(t3_2 stub, int kind) {
        this.a = stub;
        this.b = kind;
    }
}
