/*
 * Animator listener for the bucket panel. At start it sets the fragment's animating flag and
 * clears the panel background; at end it clears the flag and restores the translucent color.
 * Cancel and repeat do nothing, and Animator.cancel also reaches onAnimationEnd.
 */
package com.tellevo.file.fragment;

public class ImagesFragment$9$1_ implements android.animation.Animator.AnimatorListener {
	public final ImagesFragment$9 outer;

	public ImagesFragment$9$1_(final ImagesFragment$9 outer) {
		this.outer = outer;
	}

	public void onAnimationCancel(android.animation.Animator animation) {
	}

	public void onAnimationEnd(android.animation.Animator animation) {
		outer.this$0.animating = false;
		outer.this$0.albumsBucket.setBackgroundColor(outer.this$0.getResources().getColor(com.tellevo.file.R.color.translucent));
	}

	public void onAnimationRepeat(android.animation.Animator animation) {
	}

	public void onAnimationStart(android.animation.Animator animation) {
		outer.this$0.animating = true;
		outer.this$0.albumsBucket.setBackground(null);
	}
}
