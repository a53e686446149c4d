/*
 * On binder death, clears AuthHandler.binderReady first and then reports a null binder through
 * onBinderReceived.
 */
package shizuku.service;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
	@Override
	public final void binderDied() {
		AuthHandler.binderReady = false;
		AuthHandler.onBinderReceived(null, null);
	}
}
