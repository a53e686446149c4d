/*
 * Starts the host CleanerFragment's scanAndroidObb on every click.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ExecuteClickListener implements View.OnClickListener {
    public final CleanerFragment host;

    public ExecuteClickListener(CleanerFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        SparseIntArray sparseIntArray = CleanerFragment.typeNames;
        this.host.scanAndroidObb();
    }
}
