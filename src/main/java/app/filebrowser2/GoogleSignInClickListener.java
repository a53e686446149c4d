/*
 * Starts a Google sign-in request for Drive access from the folder browser. It builds new sign-in
 * options, gets a task from the client made by bf.a, and attaches a MultiCallback holding the
 * fragment and Drive view model, plus a MultiActionHandler.
 */
package app.filebrowser2;

import android.accounts.Account;
import android.view.View;

import app.callbacks.MultiActionHandler;
import app.drive.DriveViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kj.k_2;
import kj.q_2;

import app.support4.bf;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;
    public final DriveViewModel sheet;

    public GoogleSignInClickListener(VFolderFragment vFolderFragment, DriveViewModel driveViewModel) {
        this.fragment = vFolderFragment;
        this.sheet = driveViewModel;
    }

    @Override
    public final void onClick(View view) {
        boolean z = VFolderFragment.firstResume;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) hostFragment.getActivity();
        // Nothing happens when the fragment has no activity or its activity is finishing.
        if (activity != null) {
            MultiCallback multiCallback = new MultiCallback(1, hostFragment, this.sheet);
            DriveViewModel driveViewModel = this.sheet;
            driveViewModel.getClass();
            if (!activity.isFinishing()) {
                // The default sign-in options with the e-mail and the Drive scope added; a new options object is
                // built on every click.
                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive")).build();
                q_2 task = bf.a(activity, googleSignInOptions).d();
                task.getClass();
                // multiCallback, which holds the fragment and this sheet, is given to the task
                // together with k_2.a, and a MultiActionHandler with code 5 goes to task.l.
                task.d(k_2.a, multiCallback);
                task.l(new MultiActionHandler(5));
            }
        }
    }
}
