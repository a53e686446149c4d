/*
 * The sort and display options dialog as the settings screen opens it (DisplayOptionsClickListener:
 * the same arguments, key_is_sort_type … key_gridListSwitch): the first commit's
 * app.ui2.ContainerFragment (dialog_fragment_sort) under another name. listener is told the
 * setting the dialog ends with; options is the setting being edited.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.tellevo.file.file.DisplaySetting;

import app.ui2.SortCallback;
import app.ui2.SortDialogFragment;

public class SortOptionsFragment extends SortDialogFragment {
    // Told the result; it takes the dialog's sort callback when it is one.
    public Object listener;
    // The setting the dialog edits (ContainerFragment's sortState).
    public final DisplaySetting options = this.sortState;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.listener instanceof SortCallback) {
            this.sortCallback = (SortCallback) this.listener;
        }
        return super.onCreateDialog(savedInstanceState);
    }
}
