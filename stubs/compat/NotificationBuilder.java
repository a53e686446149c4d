/*
 * Stands in for androidx.core's NotificationCompat.Builder under the name the WebDAV and Dropbox
 * notifiers keep it by: f0.NotificationBuilder with the long-named setters they call. f0.n_2 (the
 * builder NotificationHelper hands out) extends it. markFinished (also spelled reset), called after the
 * ongoing flag is cleared, makes the notification cancel itself when tapped, as setAutoCancel(true) does.
 */
package compat;

import android.app.Notification;
import android.content.Context;

public class NotificationBuilder extends f0.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return safeText(text);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = safeText(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = safeText(text);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence text) {
        this.ticker = safeText(text);
        return this;
    }

    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public NotificationBuilder markFinished() {
        setFlag(Notification.FLAG_AUTO_CANCEL, true);
        return this;
    }

    public NotificationBuilder reset() {
        return markFinished();
    }
}
