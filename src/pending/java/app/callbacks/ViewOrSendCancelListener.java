/*
 * Cancel listener for a dialog that reads the activity's static viewMode and takes no other action
 * when the dialog is cancelled.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.tellevo.file.activity.ViewOrSendActivity;

public final class ViewOrSendCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		final int viewMode = ViewOrSendActivity.viewMode;
	}
}
