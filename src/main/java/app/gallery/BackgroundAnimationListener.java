/*
 * Reacts to view animation start and end for a VideoListFragment, keeping its bucketOpened flag
 * and the bucket panel's background in step. For kind 0, start makes the panel background
 * transparent and marks the panel open; end marks it closed, hides it and restores the translucent
 * colour. For any other kind, start marks it open and sets the translucent colour, and end only
 * clears the flag.
 */
package app.gallery;

import android.view.View;
import android.view.animation.Animation;

import com.tellevo.file.R;

public final class BackgroundAnimationListener implements
        Animation.AnimationListener {

    /**
     * Selects the branch in both callbacks; 0 has its own handling and every other value shares
     * the default branch.
     */
    public final int kind;
    public final VideoListFragment owner;

    public BackgroundAnimationListener(VideoListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                VideoListFragment fragment = this.owner;
                View panel = fragment.bucketPanel;
                // With no panel, the flag is left unchanged as well as the view.
                if (panel != null) {
                    fragment.bucketOpened = false;
                    panel.setVisibility(View.GONE);
                    fragment.bucketPanel.setBackgroundColor(fragment.getResources().getColor(R.color.translucent));
                }
                break;
            default:
                owner.bucketOpened = false;
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0: {
                VideoListFragment fragment = this.owner;
                View panel = fragment.bucketPanel;
                if (panel != null) {
                    fragment.bucketOpened = true;
                    // Colour 0 is fully transparent ARGB.
                    panel.setBackgroundColor(0);
                }
                break;
            }
            default: {
                VideoListFragment fragment = this.owner;
                View panel = fragment.bucketPanel;
                if (panel != null) {
                    fragment.bucketOpened = true;
                    panel.setBackgroundColor(fragment.getResources().getColor(R.color.translucent));
                }
                break;
            }
        }
    }
}
