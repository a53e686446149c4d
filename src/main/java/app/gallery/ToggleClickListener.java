/*
 * On click, starts the fragment's hideAnimation on the bucket list unless bucketOpened is set, so
 * taps are dropped while that flag is on.
 */
package app.gallery;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    public ToggleClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoListFragment fragment = this.fragment;
        if (fragment.bucketOpened) return;
        fragment.bucketRecyclerView.startAnimation(fragment.hideAnimation);
    }
}
