/*
 * Animator listener that sets its owner's animating flag when the animation starts and clears it
 * on end or cancel. Only a normal end also sets the owner's albumsBucket view to GONE, so a
 * cancelled hide leaves the panel on screen.
 */
package com.tellevo.file.fragment;

import android.view.View;
import app.ui2.PhotoFragment;

public class AlbumsHideListener implements android.animation.Animator.AnimatorListener
{

    public void onAnimationCancel(android.animation.Animator arg0)
    {
        owner.animating = false;
    }

    public void onAnimationEnd(android.animation.Animator arg0)
    {
        owner.animating = false;
        owner.albumsBucket.setVisibility(View.GONE);


    }

    public void onAnimationRepeat(android.animation.Animator arg0)
    {

    }

    public void onAnimationStart(android.animation.Animator arg0)
    {
        owner.animating = true;
    }

    public AlbumsHideListener(final PhotoFragment owner)
    {
        this.owner = owner;

    }
    public final PhotoFragment owner;
}
