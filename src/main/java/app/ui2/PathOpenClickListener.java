/*
 * Opens a fixed path through ShareUtil.openPath when a view is clicked, using the
 * CleanerFragment's activity as the context.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import app.support5.ShareUtil;

public final class PathOpenClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String path;


    public PathOpenClickListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = Porpoise.requestCode;
        // getActivity returns null once the fragment is detached, and that null is passed on to
        // openPath.
        ShareUtil.openPath(this.fragment.getActivity(), this.path);
    }
}
