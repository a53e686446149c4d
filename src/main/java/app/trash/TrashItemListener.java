/*
 * Listener of the trash list: carries the TrashActivity that item actions are sent through.
 */
package app.trash;

public final class TrashItemListener implements app.listener.FileActionListener {
    public final Object activity;

    public TrashItemListener(Object activity) {
        this.activity = activity;
    }
}
