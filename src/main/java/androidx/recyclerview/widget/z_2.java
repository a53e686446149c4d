package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.audio.AudioListFragment;

/**
 * Listener of the circular reveal that ToggleViewClickListener runs on the bucket list. Like
 * OverlayAnimationListener, bucketSelecting stays true from start to end, so clicks in between are
 * ignored. show is the state being switched to: when the selector is being hidden, the container
 * goes GONE (8) once the circle has closed; when it is being shown it was made VISIBLE before the
 * start and stays so.
 */
public final class z_2 extends AnimatorListenerAdapter {
    public final AudioListFragment owner;
    public final boolean show;

    public z_2(AudioListFragment owner, boolean show) {
        this.owner = owner;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.bucketSelecting = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.bucketSelecting = false;
        if (!this.show && this.owner.albumsBucketView != null) {
            this.owner.albumsBucketView.setVisibility(8);
        }
    }
}
