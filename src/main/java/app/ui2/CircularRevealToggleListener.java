package app.ui2;

import android.view.View;

/**
 * Click on the bucket name of the video albums: opens the bucket panel, or closes it when it is
 * open. Clicks are ignored while the panel animates.
 */
public final class CircularRevealToggleListener implements View.OnClickListener {
    public final VideoAlbumsFragment fragment;

    public CircularRevealToggleListener(VideoAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoAlbumsFragment fragment = this.fragment;
        if (fragment.animating) {
            return;
        }
        if (fragment.albumsBucketView.getVisibility() == View.VISIBLE) {
            // bucketShowAnimation slides the grid out and hides the panel at its end.
            fragment.bucketGrid.startAnimation(fragment.bucketShowAnimation);
        } else {
            fragment.albumsBucketView.setVisibility(View.VISIBLE);
            fragment.bucketGrid.startAnimation(fragment.bucketHideAnimation);
        }
    }
}
