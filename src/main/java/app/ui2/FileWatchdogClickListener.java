/*
 * Click handler on a FolderFragment. When the fragment reports GoFiles as available, it opens it
 * through GoFilesLauncher. Otherwise it builds an ActivityViewTask for the activity and the
 * clicked view and passes it to s00.d0_2.x. Nothing happens while the fragment has no activity.
 */
package app.ui2;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.GoFilesActivity;

import app.support5.GoFilesLauncher;
import task.ActivityViewTask;

public final class FileWatchdogClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public FileWatchdogClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        FolderFragment folderFragment = this.fragment;
        FragmentActivity activity = folderFragment.getActivity();
        // A detached fragment returns null here, so the click is dropped instead of proceeding
        // without a context.
        if (activity != null) {
            if (folderFragment.isGoFilesAvailable()) {
                Uri goFilesUri = GoFilesActivity.GO_FILES_URI;
                GoFilesLauncher.openGoFiles(activity);
                return;
            }
            z00.e_2 dispatcher = s00.n0_2.a;
            // The task receives the activity and the view that was clicked.
            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new ActivityViewTask(activity, view, null, 9), 3);
        }
    }

}
