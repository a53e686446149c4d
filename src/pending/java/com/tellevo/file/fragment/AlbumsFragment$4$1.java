/*
 * Animator listener that reaches the enclosing AlbumsFragment through owner.this$0. At start it
 * sets the shared animating flag and clears albumsBucket's background. At the end it clears the
 * flag and restores the translucent colour, so the overlay only looks translucent while the
 * animation is not running.
 */
package com.tellevo.file.fragment;

import android.animation.Animator;

import com.tellevo.file.R;

public class AlbumsFragment$4$1 implements Animator.AnimatorListener
{
	public final AlbumsFragment$4 owner;

	public AlbumsFragment$4$1(final AlbumsFragment$4 owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final Animator animator) {
		owner.this$0.animating = true;
		owner.this$0.albumsBucket.setBackground(null);
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		owner.this$0.animating = false;
		owner.this$0.albumsBucket.setBackgroundColor(owner.this$0.getResources().getColor(R.color.translucent));
	}

	@Override
	public void onAnimationCancel(final Animator animator) {
	}

	@Override
	public void onAnimationRepeat(final Animator animator) {
	}
}
