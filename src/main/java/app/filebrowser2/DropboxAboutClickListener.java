/*
 * Opens the Dropbox about dialog on click, using the two clients of the fragment's current view
 * model and a logout listener bound to that fragment and model.
 */
package app.filebrowser2;

import android.os.Bundle;
import android.view.View;

import app.sync.DropboxAboutDialogFragment;
import app.sync.DropboxFileViewModel;

public final class DropboxAboutClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public DropboxAboutClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VFolderFragment fragment = this.fragment;
        BaseViewModel baseViewModel = fragment.currentViewModel;
        // instanceof is also false for a null view model, so any model that is not a
        // DropboxFileViewModel, or none at all, makes the click do nothing.
        if (baseViewModel instanceof DropboxFileViewModel) {
            DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) baseViewModel;
            Bundle bundle = new Bundle();
            DropboxAboutDialogFragment dialogFragment = new DropboxAboutDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.accountInfo = dropboxFileViewModel.filesClient;
            dialogFragment.usageInfo = dropboxFileViewModel.continueClient;
            dialogFragment.dialogHelper = new DropboxLogoutListener(fragment, dropboxFileViewModel);
            // The dialog goes to the child fragment manager under the tag dropboxAbout.
            dialogFragment.D(fragment.getChildFragmentManager(), "dropboxAbout");
        }
    }
}
