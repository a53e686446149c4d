/*
 * Stands in for androidx.core's NotificationCompat.BigPictureStyle under its short name: e sets the
 * picture shown when the notification is expanded, d hides the large icon there; the builder's l
 * takes it as a style and hands on to the real BigPictureStyle.
 */
package f0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class l_2 extends m_2 {
    public Bitmap picture;
    public boolean largeIconHidden;

    public l_2 e(Bitmap picture) {
        this.picture = picture;
        return this;
    }

    public l_2 d() {
        this.largeIconHidden = true;
        return this;
    }

    @Override
    public NotificationCompat.Style toStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(picture);
        if (largeIconHidden) {
            style.bigLargeIcon((Bitmap) null);
        }
        return style;
    }
}
