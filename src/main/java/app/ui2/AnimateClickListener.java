/*
 * On click, starts the owner's slide-out animation on its bucket grid, unless the owner's
 * bucketAnimating flag shows an animation is already running.
 */
package app.ui2;

import android.view.View;

public final class AnimateClickListener implements View.OnClickListener {
    public final PhotoFragment owner;

    public AnimateClickListener(PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.bucketAnimating) {
            return;
        }
        owner.bucketGrid.startAnimation(owner.slideOutAnimation);
    }
}
