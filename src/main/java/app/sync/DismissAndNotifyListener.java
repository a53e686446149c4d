/*
 * Click handler for the logout button. It forwards the click to the fragment's dialogHelper when
 * one is set, then calls the fragment's z(false, false) in either case.
 */
package app.sync;

import android.view.View;

public final class DismissAndNotifyListener implements View.OnClickListener {

    public final DropboxAboutDialogFragment fragment;

    public DismissAndNotifyListener(DropboxAboutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DropboxAboutDialogFragment fragment = this.fragment;
        View.OnClickListener listener = fragment.dialogHelper;
        if (listener != null) {
            listener.onClick(view);
        }
        fragment.z(false, false);
    }
}
