/*
 * Stands in for the media3 component that tells its item listeners which item was selected.
 */
package app.player.selection;

public class SelectionState {
    /** Told about each selected item. */
    public interface ItemListener {
        void onItem(Object item);
    }

    public ItemListener itemListeners;
}
