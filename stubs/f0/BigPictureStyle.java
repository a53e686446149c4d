/*
 * Stands in for androidx.core's NotificationCompat.BigPictureStyle under the name the notifiers use:
 * the picture shown when the notification is expanded, optionally without the large icon.
 */
package f0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class BigPictureStyle {
    public Bitmap picture;
    public boolean largeIconHidden;

    public BigPictureStyle setPicture(Bitmap picture) {
        this.picture = picture;
        return this;
    }

    public BigPictureStyle hideLargeIcon() {
        this.largeIconHidden = true;
        return this;
    }

    public NotificationCompat.Style toStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(picture);
        if (largeIconHidden) {
            style.bigLargeIcon((Bitmap) null);
        }
        return style;
    }
}
