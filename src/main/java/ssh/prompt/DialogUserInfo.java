/*
 * Answers JSch's password, passphrase, yes/no and keyboard-interactive callbacks by showing
 * dialogs on an Activity's UI thread while the SSH thread waits. Each blocking prompt draws a
 * random requestId, seeds a default answer in the shared maps, posts a Runnable with
 * runOnUiThread, and waits on a one-count CountDownLatch. The dialog's button listener writes the
 * real answer under the same id and then counts the latch down. The waiting thread then reads that
 * answer. When the weak reference is null or cleared, no dialog is shown and the seeded default is
 * returned. These prompts must not be called on the UI thread, because the wait would block the
 * very dialog that releases it.
 */
package ssh.prompt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.tellevo.base.ToastTextTask;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import ui.ActivityTask;

final public class DialogUserInfo implements UserInfo, UIKeyboardInteractive {

	/**
	 * A weak reference keeps this object from holding the Activity alive, so each prompt reads it
	 * again and skips the UI if it is gone.
	 */
	public transient WeakReference activityRef = null;
	/**
	 * Set by InputDialogListener when OK is pressed, and returned by getPassword.
	 */
	public transient String password;
	/**
	 * Holds the OK/Yes result for each request, keyed by requestId, and is written from the UI
	 * thread.
	 */
	public final transient SparseBooleanArray booleanAnswers = new SparseBooleanArray();
	/**
	 * Remembered yes/no answers, keyed by the prompt message, filled when the remember checkbox is
	 * ticked.
	 */
	public final transient HashMap yesNoCache = new HashMap();
	public final transient Random random = new Random(System.currentTimeMillis());
	public final transient SparseArray passwordAnswers = new SparseArray();
	public final transient SparseArray keyboardAnswers = new SparseArray();

	public DialogUserInfo(WeakReference weakRef) {
		this.activityRef = weakRef;
	}

	@Override
	public final String getPassphrase() {
		// Posts an ActivityTask and returns null at once, without waiting for any input.
		Activity activity = null;
		if (this.activityRef != null) {
			activity = (Activity) this.activityRef.get();
		}
		if (activity != null) {
			activity.runOnUiThread(new ActivityTask(activity, 1));
		}
		return null;
	}

	@Override
	public final String getPassword() {
		return this.password;
	}

	@Override
	public final String[] promptKeyboardInteractive(final String destination, final String name, final String instruction, final String[] prompt, final boolean[] echo) {
		final int requestId = random.nextInt();
		if (prompt != null) {
			// The array is pre-filled with one blank answer per prompt, so a request with no
			// dialog still returns an array of the right length.
			String[] blankAnswers = new String[prompt.length];
			for (int i = 0; i < prompt.length; i++) {
                if (prompt[i] == null) {
                    // Null prompts are replaced in the caller's own array, so the dialog's hints
                    // are never null.
                    prompt[i] = "";
                }
				blankAnswers[i] = "";
			}
			keyboardAnswers.put(requestId, blankAnswers);
		} else {
			keyboardAnswers.put(requestId, new String[]{});
		}
		android.app.Activity activity = null;
		if (activityRef != null) {
			activity = (android.app.Activity) activityRef.get();
		}
		if (activity != null) {
			// Block this thread until the dialog on the UI thread releases the latch.
			final CountDownLatch latch = new CountDownLatch(1);
			activity.runOnUiThread(new KeyboardInteractiveDialog(this, activity, destination, name, prompt, instruction, echo, requestId, latch));
			try {
				// An interrupt restores the thread's interrupt flag, drops this request's entry
				// and returns null instead of partial answers.
				latch.await();
			} catch (InterruptedException ex) {
				ex.printStackTrace();
				Thread.currentThread().interrupt();
				keyboardAnswers.remove(requestId);
				return null;
			} catch (Exception ez) {
				ez.printStackTrace();
			}
		}
		// Returns whatever was stored under requestId, or the blank array when no Activity was
		// available.
		return (String[]) keyboardAnswers.get(requestId);
	}

	@Override
	public final boolean promptPassphrase(String str) {
		Activity activity = null;
		if (activityRef != null) {
			activity = (Activity) activityRef.get();
		}
		if (activity != null) {
			// Shows the message and returns true without waiting for the user.
			activity.runOnUiThread(new ToastTextTask(1, activity, str));
		}
		return true;
	}

	@Override
	public final boolean promptPassword(String str) {
		final int requestId = random.nextInt();
		// The defaults are seeded so that a missing Activity or an early wake-up reads false
		// rather than nothing.
		passwordAnswers.put(requestId, "abc");
		booleanAnswers.put(requestId, false);
		android.app.Activity activity = null;
		if (activityRef != null) {
			activity = (android.app.Activity) activityRef.get();
		}
		if (activity != null) {
			final CountDownLatch latch = new CountDownLatch(1);
			activity.runOnUiThread(new PromptDialogTask(this, activity, str, requestId, latch, 0));
			try {
				latch.await();
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			} catch (Exception ez) {
				ez.printStackTrace();
			}
		}
		String output = (String) passwordAnswers.get(requestId);
		// The result is true only if InputDialogListener's OK branch ran. Cancel, or no dialog at
		// all, leaves it false.
		boolean decision = booleanAnswers.get(requestId);
		booleanAnswers.delete(requestId);
		Log.e("MyUserInfo", "promptPassword: " + str);
		return decision;
	}

	@Override
	public final boolean promptYesNo(String aMsg) {
		String str;
		// A null or empty message is turned into "" so it can still act as a cache key.
		if (TextUtils.isEmpty(aMsg)) {
			str = "";
		} else {
			str = aMsg;
		}
		boolean yesNoResult;
		// A remembered answer skips the dialog entirely.
		if (yesNoCache.containsKey(str)) {
			yesNoResult = (Boolean) yesNoCache.get(str);
			return yesNoResult;
		}
		final int requestId = random.nextInt();
		booleanAnswers.put(requestId, false);
		Activity activity = null;
		if (activityRef != null) {
			activity = (android.app.Activity) activityRef.get();
		}
		if (activity != null) {
			final CountDownLatch latch = new CountDownLatch(1);
			activity.runOnUiThread(new PromptDialogTask(this, activity, str, requestId, latch, 1));
			try {
				latch.await();
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			} catch (Exception ez) {
				ez.printStackTrace();
			}
			yesNoResult = booleanAnswers.get(requestId);
			booleanAnswers.delete(requestId);
			return yesNoResult;
		}
		// With no Activity the request is discarded and the answer is no.
		booleanAnswers.delete(requestId);
		return false;
	}

	@Override
	public final void showMessage(String message) {
		Activity activity = null;
		if (activityRef != null) {
			activity = (Activity) activityRef.get();
		}
		if (activity != null) {
			// Posts the message to the UI thread and returns without waiting.
			activity.runOnUiThread(new ToastTextTask(2, activity, message));
		}
	}
}
