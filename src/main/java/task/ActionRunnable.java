/*
 * The kind-switched runnable that the crash handler starts, under the name it imports: the same
 * runnable as app.task.ActionRunnable (kind 11 stores the crash time and log path for the next
 * start), to which run() hands the kind and target on.
 */
package task;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new app.task.ActionRunnable(kind, target).run();
    }
}
