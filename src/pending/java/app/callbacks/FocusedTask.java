/*
 * Pager state shared with its fragments: the adapter, the fragment manager, the fragments by item
 * id and the page count; run is the pending callback it carries.
 */
package app.callbacks;

public class FocusedTask implements Runnable {
    public Object adapter;
    public Object fragmentManager;
    public Object items;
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
