/*
 * Cleaner's tvRData text: a click measures Android/data again (CleanerFragment.scanAndroidData), which asks for access
 * where the system needs it.
 */
package app.ui;

import android.view.View;

public final class OperateReceiver implements View.OnClickListener {
    public final CleanerFragment fragment;

    public OperateReceiver(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.scanAndroidData();
    }
}
