/*
 * A runnable of several jobs told apart by kind, under the name SuHelper uses: the same jobs as
 * app.dispatch6.ShareTask of the same kind (26: get the main root shell on the shell executor and
 * hand its status to the MultiDispatcher, through the given executor when there is one).
 */
package app.tasks;

public final class ShareTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShareTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        new app.dispatch6.ShareTask(this.kind, this.target, this.payload).run();
    }
}
