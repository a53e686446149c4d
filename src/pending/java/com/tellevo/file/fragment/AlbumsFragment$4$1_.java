/*
 * Animator listener for an animation after which the bucket overlay is hidden. Through
 * owner.this$0 it sets the enclosing fragment's animating flag at start, then clears it at the end
 * and sets albumsBucket to View.GONE, leaving the background as it was.
 */
package com.tellevo.file.fragment;

import android.animation.Animator;
import android.view.View;

public class AlbumsFragment$4$1_ implements Animator.AnimatorListener
{
	public final AlbumsFragment$4 owner;

	public AlbumsFragment$4$1_(final AlbumsFragment$4 owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final Animator animator) {
		owner.this$0.animating = true;
	}

	@Override
	public void onAnimationEnd(final Animator animator) {
		owner.this$0.animating = false;
		owner.this$0.albumsBucket.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(final Animator animator) {
	}

	@Override
	public void onAnimationRepeat(final Animator animator) {
	}
}
