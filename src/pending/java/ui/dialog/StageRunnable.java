/*
 * A Runnable that drives one lifecycle step of a popup, chosen by its action code. Codes 0 and 1
 * both update the layout. Code 2 sends ON_START and binds the content only when a host window
 * exists. Code 3 sets state 1 and sends ON_RESUME. Any other code sets state 3, sends ON_STOP, and
 * dismisses the dialog when both the credentials and the dialog are non-null.
 */
package ui.dialog;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.tellevo.file.InitRunnable;

public final class StageRunnable implements Runnable {
	public final int action;
	public final PopupView popup;

	public StageRunnable(PopupView popup, int action) {
		this.action = action;
		this.popup = popup;
	}

	@Override
	public final void run() {
		int action = this.action;
		PopupView popup = this.popup;
		switch (action) {
			case 0:
				popup.updateLayout();
				return;
			case 1:
				popup.updateLayout();
				return;
			case 2:
				if (popup.getHostWindow() != null) {
					popup.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
					popup.bindContent();
				}
				return;
			case 3:
				popup.state = 1;
				popup.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
				if (popup.getHostWindow() != null) {
					// An InitRunnable with code 3 is posted only when the helper returns a
					// positive value for the host window and the popup is not locked; otherwise
					// the resume step ends here.
					if (com.lxj.xpopup.util.a_2.d(popup.getHostWindow()) > 0 && !popup.locked) {
						com.lxj.xpopup.util.a_2.d(popup.getHostWindow());
						popup.post(new InitRunnable(3, popup));
						return;
					}
				}

				return;
			default:
				popup.state = 3;
				popup.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
				Credentials credentials = popup.credentials;
				if (credentials != null) {
					int mode = constants.DialogConstants.MODE;
					credentials.getClass();
					popup.credentials.getClass();
					popup.credentials.getClass();
					Dialog dialog = popup.dialog;
					if (dialog != null) {
						dialog.dismiss();
						return;
					}
				}

		}
	}
}
