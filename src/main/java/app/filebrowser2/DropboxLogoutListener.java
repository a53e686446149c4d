/*
 * Logs the user out of Dropbox when the bound view is clicked. It starts a task built on the
 * stored credential, deletes that credential from the "FV-dropbox" preferences, drops the view
 * model's two clients and leaves the screen by popping the fragment's back stack. Nothing happens
 * while the fragment has no activity.
 */
package app.filebrowser2;

import android.view.View;

import androidx.lifecycle.x0_2;

import app.compat2.CompatAdapter;
import app.core2.MultiRoleHolder;
import app.editor.TaskSuspendLambda;
import app.support2.ClientHolder;
import app.sync.DropboxFileViewModel;

public final class DropboxLogoutListener implements View.OnClickListener {
    public final VFolderFragment fragment;
    public final DropboxFileViewModel viewModel;

    public DropboxLogoutListener(VFolderFragment fragment, DropboxFileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = VFolderFragment.firstResume;
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) this.fragment.getActivity();

        if (activity != null) {
            // The fragment's own dropboxViewModel must be set; if it is null, the handler stops
            // with a thrown exception before any logout step runs.
            DropboxFileViewModel fragmentViewModel = this.fragment.dropboxViewModel;
            if (fragmentViewModel == null) {
                g00.k_2.n("dropboxVmInFragment");
                throw null;
            }

            fragmentViewModel.isLoading = false;
            DropboxFileViewModel logoutViewModel = this.viewModel;
            MultiRoleHolder roleHolder = new MultiRoleHolder(8);
            // Read before the "credential" preference is removed further down; with no credential
            // the task is skipped, but the rest of the logout still runs.
            mb.b credential = DropboxFileViewModel.loadCredential(activity);

            if (credential != null) {
                CompatAdapter adapter = new CompatAdapter(new ClientHolder(roleHolder, credential));
                s00.d0_2.x(x0_2.f(logoutViewModel), null, null, new TaskSuspendLambda(adapter, null, 19), 3);
            }

            if (this.fragment.dropboxViewModel == null) {
                g00.k_2.n("dropboxVmInFragment");
                throw null;
            }

            activity.getSharedPreferences("FV-dropbox", 0).edit().remove("credential").apply();
            logoutViewModel.filesClient = null;
            logoutViewModel.continueClient = null;
            this.fragment.popBackStack();
        }
    }
}
