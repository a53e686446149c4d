/*
 * Click handler, set on tvDriveStorage, that ignores the view and only calls z(false, false) on
 * its fragment.
 */
package app.sync;

import android.view.View;

public final class DismissEmailListener implements View.OnClickListener {

    public final DropboxAboutDialogFragment fragment;

    public DismissEmailListener(DropboxAboutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.z(false, false);
    }
}
