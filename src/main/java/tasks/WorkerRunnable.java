/*
 * A worker runnable told apart by kind. Its only caller (AppSelectDialogFragment, kind 5, when the
 * batch button shows) runs it on a new thread; nothing in the tree says what kind 5 would do, and
 * run() does nothing.
 */
package tasks;

public final class WorkerRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public WorkerRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
