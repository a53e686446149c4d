/*
 * A runnable of several jobs told apart by kind, under the name CallbackAdapter, FileHelper and
 * FileScanner use: the same jobs as app.dispatch6.ShareTask of the same kind (1 and 17: hand the
 * UI thread stats to the ad source or the CallbackAdapter; 19: a FileScanner directory worker;
 * 22: FileHelper's message dialog; 26: get the root shell for the MultiDispatcher).
 */
package tasks;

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
