/*
 * Wraps an activity and a kind code so that one of two actions can run later as a Runnable. Kind 0
 * touches the activity only when it is non-null. Every other kind opens the GoFiles screen for the
 * held activity through GoFilesLauncher.
 */
package app.ui2;

import com.tellevo.file.R;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.GoFilesActivity;

import app.filebrowser2.VFolderFragment;
import app.support5.GoFilesLauncher;

public final class ActivityTask implements Runnable {
    public final FragmentActivity activity;
    public final int kind;

    @Override
    public final void run() {
        // Kind 1 and the default branch reach the same call, so every kind except 0 passes the
        // activity to openGoFiles.
        switch (this.kind) {
            case 0:
                // The null check matters because the activity field is whatever the constructor
                // received.
                FragmentActivity host = activity;
                if (host != null) {
                    host.getString(R.string.accessibility_data_obb_label);
                    return;
                }
                return;
            case 1:
                Uri uri = GoFilesActivity.ROOT_URI;
                GoFilesLauncher.openGoFiles(activity);
                return;
            default:
                boolean bool = VFolderFragment.firstResume;
                Uri uri2 = GoFilesActivity.ROOT_URI;
                GoFilesLauncher.openGoFiles(activity);
                return;
        }
    }

    public ActivityTask(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
