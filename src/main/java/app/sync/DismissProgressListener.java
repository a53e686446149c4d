/*
 * Click handler, set on the pbDrive progress bar, whose only action is calling z(false, false) on
 * the fragment given at construction.
 */
package app.sync;

import android.view.View;

public final class DismissProgressListener implements View.OnClickListener {

    public final DropboxAboutDialogFragment fragment;

    public DismissProgressListener(DropboxAboutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.z(false, false);
    }
}
