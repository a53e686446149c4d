/*
 * Pager state shared with its fragments: the adapter, the fragment manager, the fragments by item
 * id and the page count; run is the pending callback it carries.
 */
package app.callbacks;

public class FocusedTask implements Runnable {
    public app.fileops.CallbackAdapter adapter;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public collection.LongKeyMap items;
    public int pageCount;
    public Runnable callback;

    @Override
    public void run() {
        Runnable r = callback;
        if (r != null) {
            r.run();
        }
    }
}
