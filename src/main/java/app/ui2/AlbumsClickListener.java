/*
 * Opens AlbumsActivity when a FolderFragment's view is clicked, passing 1, the host activity and
 * the frag_videos string.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tellevo.file.activity.AlbumsActivity;

public final class AlbumsClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public AlbumsClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Skipped while the fragment is detached, because getString needs an attached fragment and
        // getActivity would give null.
        if (fragment.isAdded()) {
            AlbumsActivity.start(1, fragment.getActivity(), fragment.getString(R.string.frag_videos));
        }
    }
}
