/*
 * Work posted to the cleaner page's UI thread; kind 0 runs after a delete job and updates the
 * page's lists.
 */
package app.cleaner;

public final class CleanerTask implements Runnable {
    public final CleanerFragment fragment;
    public final int kind;

    public CleanerTask(CleanerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0 && fragment.isAdded()) {
            fragment.onItemsDeleted();
        }
    }
}
