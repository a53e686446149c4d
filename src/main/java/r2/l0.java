/*
 * A task told apart by kind, under its short name, that a player holder posts to its handler
 * (TypedHolder.postCallback builds kind 21 with the holder and the callback). The callback type
 * (app.playback.v1_2) declares no method and nothing in the tree calls postCallback, so running
 * it has nothing to hand the callback; it keeps the holder and the callback it was given.
 */
package r2;

public final class l0 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public l0(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
