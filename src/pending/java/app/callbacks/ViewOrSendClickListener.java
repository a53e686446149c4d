/*
 * Click handler that calls shareContent on the view-or-send activity given at construction,
 * whichever view was clicked.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.ViewOrSendActivity;

public final class ViewOrSendClickListener implements View.OnClickListener {
	public final ViewOrSendActivity activity;
	
	public ViewOrSendClickListener(ViewOrSendActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		final ViewOrSendActivity activity = this.activity;
		final int viewMode = ViewOrSendActivity.viewMode;
		activity.shareContent();
	}
}
