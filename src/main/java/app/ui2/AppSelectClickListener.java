/*
 * Handles a dialog button press in one of two ways, chosen by the kind code fixed at construction.
 * Kind 0 calls the fragment's z with two false flags. Any other kind opens the files screen from
 * the fragment's activity, and picks the launcher call by whether that activity is in multi-window
 * mode.
 */
package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import app.support5.GoFilesLauncher;

import com.tellevo.file.activity.GoFilesActivity;
import com.tellevo.file.fragment.AppSelectDialogFragment;

public final class AppSelectClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppSelectDialogFragment fragment;

    public AppSelectClickListener(AppSelectDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        AppSelectDialogFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                fragment.z(false, false);
                return;
            default:
                // A detached fragment has no activity, so the press is ignored.
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isInMultiWindowMode()) {
                    Uri uri = GoFilesActivity.ROOT_URI;
                    GoFilesLauncher.openGoFiles(activity);
                    return;
                } else {
                    Uri uri2 = GoFilesActivity.ROOT_URI;
                    // Only this full-window path passes the fragment's androidData along.
                    GoFilesLauncher.launchGoFiles(activity, fragment.androidData);
                    return;
                }
        }
    }
}
