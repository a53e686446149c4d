/*
 * Handles a click on the cloud account button. For a Drive model with a signed-in account, it
 * opens a DriveAboutDialog filled with the account's name, email and About data, and links the
 * dialog's three action listeners to the fragment and that model. Any other case starts Google
 * sign-in, except that missing About data makes the click do nothing.
 */
package app.filebrowser2;

import android.os.Bundle;
import android.view.View;

import app.drive.DriveAboutDialog;
import app.drive.DriveViewModel;
import com.google.api.services.drive.model.About;

public final class AboutClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public AboutClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VFolderFragment fragment = this.fragment;
        BaseViewModel currentViewModel = fragment.currentViewModel;
        if (currentViewModel instanceof DriveViewModel) {
            DriveViewModel vm = (DriveViewModel) currentViewModel;
            // A Drive model without an account sends the user to sign-in instead of showing the
            // dialog.
            if (vm.account == null) {
                fragment.startGoogleSignIn();
                return;
            }
            // The About data is read from the fragment's own gdvmInFragment, not from vm; if it
            // has not been loaded yet, the click has no effect.
            DriveViewModel gdvm = fragment.gdvmInFragment;
            About aboutInfo = gdvm.aboutInfo;
            if (aboutInfo != null) {
                String userName = aboutInfo.getUser().getDisplayName();
                String email = aboutInfo.getUser().getEmailAddress();
                Bundle args = new Bundle();
                // Name and email go into the arguments only when present, so the dialog finds a
                // missing key rather than a null value.
                if (userName != null) {
                    args.putString("name", userName);
                }
                if (email != null) {
                    args.putString("email", email);
                }
                DriveAboutDialog aboutDialog = new DriveAboutDialog();
                aboutDialog.setArguments(args);
                aboutDialog.about = aboutInfo;
                aboutDialog.trashListener = new SyncClickListener(fragment, vm);
                aboutDialog.progressListener = new SheetConfirmClickListener(fragment, vm);
                aboutDialog.logoutListener = new GoogleSignInClickListener(fragment, vm);
                aboutDialog.showDialog(fragment.getChildFragmentManager(), "gdriveAbout");
            }
            return;
        }
        // Every model other than Drive also leads to Google sign-in.
        fragment.startGoogleSignIn();
    }
}
