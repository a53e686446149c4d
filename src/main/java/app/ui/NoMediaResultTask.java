/*
 * UI step after DispatchRunnable kind 27 tried to create ".nomedia" in an image folder of the
 * FolderFragment (kind 0). When the file was created, the media scanner is told about it, so that
 * the folder's images leave the media store, and the page loads its folders again; when it was not
 * (the error was already shown), nothing changes.
 */
package app.ui;

import android.media.MediaScannerConnection;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class NoMediaResultTask implements Runnable {
    public final FolderFragment fragment;
    public final FragmentActivity activity;
    public final File noMediaFile;
    public final int kind;

    public NoMediaResultTask(FolderFragment fragment, FragmentActivity activity, File noMediaFile, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.noMediaFile = noMediaFile;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.noMediaCreated) {
            return;
        }
        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                new String[] {noMediaFile.getParent(), noMediaFile.getAbsolutePath()}, null, null);
        if (fragment.isAdded()) {
            fragment.primaryRefresh();
        }
    }
}
