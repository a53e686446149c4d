/*
 * Back-press callback for AppsActivity. It first hides the blur overlay if it is showing, and
 * otherwise hands the press on to the activity's dispatcher.
 */
package app.callbacks;

import com.tellevo.file.activity.AppsActivity;

import app.binding.AppsBinding;

import eightbitlab.com.blurview.BlurView;

public final class AppsBackPressedCallback extends androidx.activity.OnBackPressedCallback {
	public final AppsActivity activity;
	
	public AppsBackPressedCallback(AppsActivity activity) {
		// Starts disabled, so it intercepts back presses only after something calls
		// setEnabled(true).
		super(false);
		this.activity = activity;
	}

	@Override
	public final void handleOnBackPressed() {
		final AppsActivity activity = this.activity;
		final AppsBinding binding = activity.binding;
		// 0 is View.VISIBLE and 8 is View.GONE.
		if (binding != null && ((BlurView) binding.blurView).getVisibility() == 0) {
			((BlurView) activity.binding.blurView).setVisibility(8);
			setEnabled(false);
		} else {
			// Disabling before re-dispatching keeps this callback from catching the same press
			// again, so the dispatcher falls through to the next handler.
			setEnabled(false);
			activity.getOnBackPressedDispatcher().onBackPressed();
		}
	}
}
