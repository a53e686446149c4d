/*
 * Animator listener for closing the bucket panel. It sets the fragment's animating flag at start
 * and clears it on cancel or end. Only the end callback hides the panel with GONE.
 */
package com.tellevo.file.fragment;

import android.view.View;

public class ImagesFragment$9$3_ implements android.animation.Animator.AnimatorListener {
	public final ImagesFragment$9 outer;

	public ImagesFragment$9$3_(final ImagesFragment$9 outer) {
		this.outer = outer;
	}

	public void onAnimationCancel(android.animation.Animator animation) {
		outer.this$0.animating = false;
	}

	public void onAnimationEnd(android.animation.Animator animation) {
		outer.this$0.animating = false;
		outer.this$0.albumsBucket.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(android.animation.Animator animation) {
	}

	public void onAnimationStart(android.animation.Animator animation) {
		outer.this$0.animating = true;
	}
}
