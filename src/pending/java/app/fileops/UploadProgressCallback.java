/*
 * Turns upload byte counts into notification updates and posts a new notification only when the
 * whole-number percentage changes. The last posted percentage is kept on the shared upload
 * operation, so several callbacks for one operation see the same value. When the transferred count
 * equals the total, the upload key is dispatched as a finished path result.
 */
package app.fileops;

import com.tellevo.file.R;

import android.content.Context;

import java.io.File;

import app.filechange.ActionDispatcher;
import app.filechange.FilePathHolder;
import compat.NotificationBuilder;
import compat.ProgressListener;

public final class UploadProgressCallback implements ProgressListener {

	public final long totalBytes;
	public final DropboxUploadOperation state;
	public final Context context;
	public final int notificationId;
	public final File file;
	public final String uploadKey;

	public UploadProgressCallback(long totalBytes, DropboxUploadOperation dropboxUploadOperation, Context context, int notificationId, File file, String uploadKey) {
		this.totalBytes = totalBytes;
		this.state = dropboxUploadOperation;
		this.context = context;
		this.notificationId = notificationId;
		this.file = file;
		this.uploadKey = uploadKey;
	}

	@Override
	public final void onProgress(long transferedBytes) {
		long totalBytes = this.totalBytes;
		Context context = this.context;
		int i = this.notificationId;
		File file = this.file;
		if (totalBytes > 0) {
			// With a total of 2000, 1010 bytes gives 50, and so does 1019, so no second
			// notification is posted until the percentage reaches 51.
			int transferred = (int) (100 * transferedBytes / totalBytes);
			DropboxUploadOperation state = this.state;
			if (transferred != state.uploadIndex) {
				state.uploadIndex = transferred;
				NotificationBuilder notification = NotificationHelper.buildNotification(context, null, file.getAbsolutePath(), null, state.uploadIndex, R.drawable.ic_noti_cloud_upload, false, null, false);
				NotificationHelper.showNotificationBuilder(context, i, notification);
			}
		} else {
			// With an unknown or zero total, 100 is shown on every call.
			NotificationBuilder notification = NotificationHelper.buildNotification(context, null, file.getAbsolutePath(), null, 100, R.drawable.ic_noti_cloud_upload, false, null, false);
			NotificationHelper.showNotificationBuilder(context, i, notification);
		}

		// Uses exact equality, so dispatch happens only on the report that matches the total,
		// including 0 of 0.
		if (totalBytes == transferedBytes) {
			FilePathHolder filePathHolder = new FilePathHolder();
			filePathHolder.path = this.uploadKey;
			ActionDispatcher.getInstance().sendResult(filePathHolder);
		}
	}
}
