/*
 * Animator listener for showing the owner's albumsBucket view. On start it sets the owner's
 * animating flag and removes the view's background. On end it clears the flag and paints the view
 * with the translucent colour resource, so the backdrop appears only once the animation has
 * finished.
 */
package com.tellevo.file.fragment;

import com.tellevo.file.R;
import app.ui2.PhotoFragment;

public class AlbumsShowListener implements android.animation.Animator.AnimatorListener
{

    @Override
    public void onAnimationEnd(android.animation.Animator arg0)
    {
        owner.animating = false;
        owner.albumsBucket.setBackgroundColor(owner.getResources().getColor(R.color.translucent));
    }

    @Override
    public void onAnimationCancel(android.animation.Animator arg0)
    {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator arg0)
    {

    }

    @Override
    public void onAnimationStart(android.animation.Animator arg0)
    {
        owner.animating = true;
        owner.albumsBucket.setBackground(null);
    }

    public AlbumsShowListener(final PhotoFragment owner)
    {
        this.owner = owner;

    }
    public final PhotoFragment owner;
}
