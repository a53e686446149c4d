/*
 * Dialog button handler on the bridge info screen that closes the screen, with the behaviour
 * chosen by the mode given at construction.
 */
package app.callbacks;

import android.app.Service;
import android.widget.Toast;

import app.fragment.effects.FragmentEffectUtils;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.activity.BridgeInfoActivity;

import dialogs.ButtonType;
import m8.DialogCallback;
import m8.InputDialog;

public final class BridgeStopDialogListener implements DialogCallback {
	public final int mode;
	public final BridgeInfoActivity activity;
	
	public BridgeStopDialogListener(BridgeInfoActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	@Override
	public final void onClick(InputDialog inputDialog, ButtonType buttonType) {
		final BridgeInfoActivity activity = this.activity;
		final int DEFAULT_ZERO = BridgeInfoActivity.DEFAULT_ZERO;
		switch (mode) {
		// Mode 0 refuses to stop while the running bridge service still holds notification texts,
		// counting each one as a task. For example, a count of 2 shows the plural message and
		// leaves the dialog open.
		case 0:
			int bridgeServiceTaskCount = 0;
			final BridgeService bridgeService = BridgeService.runningService;
			if (bridgeService != null) {
				bridgeServiceTaskCount = bridgeService.notificationTexts.size();
			}
			// Only with zero entries, or with no running service, is the dialog dismissed, the
			// service stopped and the task removed.
			if (bridgeServiceTaskCount > 0) {
				Toast.makeText(activity, FragmentEffectUtils.concatIntString(bridgeServiceTaskCount, bridgeServiceTaskCount > 1 ? " tasks is Running, Please wait or cancel the tasks." : " task is Running, Please wait or cancel the task."), 0).show();
			} else {
				inputDialog.dismiss();
				final Service runningService = BridgeService.runningService;
				if (runningService != null) {
					runningService.stopSelf();
				}
				activity.finishAndRemoveTask();
			}
			break;
		// Any other mode closes at once without checking the service.
		default:
			inputDialog.dismiss();
			activity.finishAndRemoveTask();
			break;
		}
	}
}
