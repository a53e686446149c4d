/*
 * A checked-change listener whose reaction is picked by the index given at construction: only
 * index 1 does anything, writing a warning to the log, and every other index returns at once.
 */
package app.dialog;

import android.util.Log;
import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int index;

    public CheckedChangeHandler(int index) {
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (index) {
            case 0:
                return;
            case 1:
                Log.w("TransReceiveFrag", "do nothing");
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
