// Stand-in for a media3 session task under its short name a: the work a library broadcast receiver (DispatchingReceiver kind 4) hands to the session's executor; the session part it works on is not in the tree, so it does nothing.
package androidx.media3.session;

public final class a implements Runnable {
    public final b session;
    public final int kind;

    public a(b session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
