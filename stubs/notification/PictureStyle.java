/*
 * Stand-in for androidx core's NotificationCompat.BigPictureStyle under the name the callers use:
 * the real style; clearLargeIcon hides the large icon while the picture is shown, as
 * bigLargeIcon(null) does.
 */
package notification;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class PictureStyle extends NotificationCompat.BigPictureStyle {
    public PictureStyle clearLargeIcon() {
        bigLargeIcon((Bitmap) null);
        return this;
    }
}
