/*
 * A runnable told apart by kind, under the name the application object uses at start-up. Kind 19
 * is the same job as app.ui.DispatchRunnable kind 19: the saved app entries and then the freshly
 * loaded installed apps are reported to the listener (here the AppScanner the application built),
 * waiting first for a scan already under way.
 */
package tasks;

public final class ScannerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ScannerTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        new app.ui.DispatchRunnable(this.kind, this.target, this.payload).run();
    }
}
