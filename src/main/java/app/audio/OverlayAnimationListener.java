/*
 * Animation listener that keeps the fragment's bucketSelecting flag true for the length of an
 * animation and adjusts the bucket overlay's background and visibility; type 0 has one behaviour
 * and every other type shares another.
 */
package app.audio;

import android.view.animation.Animation;

import com.tellevo.file.R;

public final class OverlayAnimationListener implements Animation.AnimationListener {
    public final int type;
    public final AudioListFragment owner;

    public OverlayAnimationListener(AudioListFragment audioListFragment, int type) {
        this.type = type;
        this.owner = audioListFragment;
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        switch (this.type) {
            // Type 0 ends with the overlay GONE (visibility 8) and its translucent background
            // restored, so the next showing starts from that colour.
            case 0:
                this.owner.bucketSelecting = false;
                if (this.owner.albumsBucketView != null) {
                    this.owner.albumsBucketView.setVisibility(8);
                }
                if (this.owner.albumsBucketView != null) {
                    this.owner.albumsBucketView.setBackgroundColor(this.owner.getResources().getColor(R.color.translucent));
                    return;
                }
                return;
            default:
                // Other types only clear the flag at the end, leaving the overlay visible.
                this.owner.bucketSelecting = false;
                return;
        }
    }

    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            // Type 0 starts by making the overlay background fully transparent (colour 0), while
            // other types start with the translucent colour.
            case 0:
                this.owner.bucketSelecting = true;
                if (this.owner.albumsBucketView != null) {
                    this.owner.albumsBucketView.setBackgroundColor(0);
                    return;
                }
                return;
            default:
                this.owner.bucketSelecting = true;
                if (this.owner.albumsBucketView != null) {
                    this.owner.albumsBucketView.setBackgroundColor(this.owner.getResources().getColor(R.color.translucent));
                    return;
                }
                return;
        }
    }
}
