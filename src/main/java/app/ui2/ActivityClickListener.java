/*
 * Shares the file at a fixed path when the attached view is clicked, handing the path and the
 * fragment's current activity to ShareUtil.share.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import app.support5.ShareUtil;

/** 点击事件 */
public final class ActivityClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    /**
     * The path handed to the share call, fixed at construction.
     */
    public final String path;

    public ActivityClickListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        int flags = Porpoise.defaultFlags;
        ShareUtil.share(fragment.getActivity(), path);
    }
}
