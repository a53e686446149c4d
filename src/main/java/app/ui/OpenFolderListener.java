/*
 * Cleaner's path label for a folder: a click opens the folder in the file browser. Nothing happens
 * once the fragment is detached.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.support5.ShareUtil;

public final class OpenFolderListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String path;

    public OpenFolderListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ShareUtil.openPath(activity, this.path);
        }
    }
}
