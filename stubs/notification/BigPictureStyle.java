/*
 * Stand-in for androidx core's NotificationCompat.BigPictureStyle under the name the callers use:
 * the real style; prepare hides the large icon while the picture is shown, as bigLargeIcon(null)
 * does.
 */
package notification;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class BigPictureStyle extends NotificationCompat.BigPictureStyle {
    public BigPictureStyle prepare() {
        bigLargeIcon((Bitmap) null);
        return this;
    }
}
