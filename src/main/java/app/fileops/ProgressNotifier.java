/*
 * Serves two roles through five final fields whose meaning depends on the constructor. Built with
 * two byte counters, a context and a file item, it turns transfer progress into a download
 * notification percentage. Built with a keyboard-interactive dialog, its layout, the prompts and a
 * latch, it collects the typed answers on confirm, stores them under id, and releases the latch.
 */
package app.fileops;

import com.tellevo.file.R;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.talbetor.greendao.FileItem;

import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.CountDownLatch;

import app.dialog.ButtonType;
import app.dialog.DialogCallback;
import app.dialog.InputDialog;
import runtime.CounterRef;
import compat.NotificationBuilder;
import compat.ProgressListener;
import ssh.prompt.KeyboardInteractiveDialog;

public final class ProgressNotifier implements ProgressListener, DialogCallback {

	public final Object owner;
	public final Object view;
	public final Object data;
	public final int id;
	public final Object extra;

	public ProgressNotifier(CounterRef counterRef, CounterRef counterRef2, app.notification.NotificationHelper operation, Context context, int notifId, FileItem item, Long m) {
		// owner holds the total-byte counter and view the offset already transferred; operation
		// and m are not kept.
		this.owner = counterRef;
		this.view = counterRef2;
		this.data = context;
		this.id = notifId;
		this.extra = item;
	}

	/**
	 * Adds the earlier offset to this transfer's bytes: offset 400, current 100 and total 1000
	 * give 50 percent. An unknown or zero total shows 100 instead of dividing.
	 */
	@Override
	public void onProgress(long currentBytes) {
		CounterRef totalBytesCounter = (CounterRef) this.owner;
		CounterRef currentoffsetCounter = (CounterRef) this.view;
		Context context = (Context) this.data;
		FileItem item = (FileItem) this.extra;

		long offset = currentoffsetCounter.value;
		long totalBytes = totalBytesCounter.value;
		int notifId = this.id;

		if (totalBytes > 0) {
			long totalProgress = offset + currentBytes;
			int progressPercent = (int) (100 * totalProgress / totalBytes);
			NotificationBuilder aboveO = NotificationHelper.buildNotification(context, null, item.link, null, progressPercent, R.drawable.ic_noti_cloud_download, false, null, false);
			NotificationHelper.showNotificationBuilder(context, notifId, aboveO);
		} else {
			NotificationBuilder aboveO = NotificationHelper.buildNotification(context, null, item.link, null, 100, R.drawable.ic_noti_cloud_download, false, null, false);
			NotificationHelper.showNotificationBuilder(context, notifId, aboveO);
		}
	}

	public ProgressNotifier(KeyboardInteractiveDialog dialog, LinearLayout layout, String[] prompts, int notifId, CountDownLatch latch) {
		this.owner = dialog;
		this.view = layout;
		this.data = prompts;
		this.id = notifId;
		this.extra = latch;
	}

	@Override
	public void onConfirm(InputDialog inputDialog, ButtonType buttonType) {
		KeyboardInteractiveDialog userInfo2 = (KeyboardInteractiveDialog) this.owner;
		LinearLayout layout = (LinearLayout) this.view;
		String[] prompts = (String[]) this.data;
		CountDownLatch languages = (CountDownLatch) this.extra;

		// Takes text from TextInputLayout children in layout order, at most one per prompt; extra
		// fields are dropped, and prompts without a field stay null.
		if (layout != null) {
			final int count = layout.getChildCount();
			int i = prompts.length;
			int j = 0;
			String[] strings = new String[i];

			for (int k = 0; k < count; ++k) {
				View view = layout.getChildAt(k);
				if (view instanceof TextInputLayout) {
					final String string = ((TextInputLayout) view).getEditText().getText().toString();
					if (j < i) {
						strings[j] = string;
						++j;
					}
				}
			}

			userInfo2.userInfo.keyboardAnswers.put(this.id, strings);
		}

		// Counts down only while the latch is still open, releasing the thread waiting for the
		// answers; the dialog is dismissed even when layout is null.
		if (languages.getCount() > 0L) {
			languages.countDown();
		}
		inputDialog.dismiss();
	}
}
