/*
 * Stand-in for androidx core's NotificationCompat.BigPictureStyle under the name these callers
 * use: it is notification.PictureStyle, the real style; setPicture sets the big picture and
 * applyDefaults hides the large icon while it is shown, as bigLargeIcon(null) does.
 */
package notify;

import android.graphics.Bitmap;

public class PictureStyle extends notification.PictureStyle {
    public PictureStyle setPicture(Bitmap picture) {
        bigPicture(picture);
        return this;
    }

    public PictureStyle applyDefaults() {
        clearLargeIcon();
        return this;
    }
}
