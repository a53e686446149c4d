/*
 * Starts the fragment's show animation on its bucket grid when the view is clicked, unless the
 * fragment's animating flag is set, so a click during a running animation is ignored.
 */
package app.ui2;

import android.view.View;

public final class AnimatedClickListener implements View.OnClickListener {
    public final VideoAlbumsFragment fragment;

    public AnimatedClickListener(VideoAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoAlbumsFragment fragment = this.fragment;
        if (!fragment.animating) {
            fragment.bucketGrid.startAnimation(fragment.bucketShowAnimation);
        }
    }
}
