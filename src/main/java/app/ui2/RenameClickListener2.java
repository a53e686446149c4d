/*
 * Handles a click by writing an info log entry with tag CutCopyDialogFragment and message rename.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

public final class RenameClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        Log.i("CutCopyDialogFragment", "rename");
    }
}
