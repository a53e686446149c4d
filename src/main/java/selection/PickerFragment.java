/*
 * A picker screen as the input dialog's button callback (app.fileops.CallbackAdapter) sees it:
 * it holds the index of the selected entry (-1 for none), hands the selection out with its
 * position, and is redrawn by refresh() after the selection is reset. Its arguments carry the
 * "in_sub" flag.
 */
package selection;

import androidx.fragment.app.Fragment;

public abstract class PickerFragment extends Fragment {
    public int selectedIndex = -1;

    public boolean hasSelection() {
        return selectedIndex >= 0;
    }

    public SelectedItem getSelectedItem() {
        return new SelectedItem(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public abstract void refresh();

    /** The selected entry: its position in the picker's list. */
    public static final class SelectedItem {
        public final int position;

        public SelectedItem(int position) {
            this.position = position;
        }
    }
}
