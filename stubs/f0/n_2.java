/*
 * Stands in for androidx.core's NotificationCompat.Builder under its short name, as f0.NotificationBuilder
 * with the short member names: e title, f text, g content intent, b the actions, y the notification
 * (icon, when, flags), i the priority; a addAction, b() build, d limit a text's length, g/h content
 * text/title, i(mask, on) a flag, j large icon, k progress, l style, m sub text, n ticker. It is a
 * compat.NotificationBuilder, whose long-named title/text setters go to e and f here; a content
 * intent written straight into contentIntent stays unless g is set.
 */
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class n_2 extends compat.NotificationBuilder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    @SuppressWarnings("rawtypes")
    public final ArrayList b;
    public final Notification y;
    public int i;

    public n_2(Context context, String channelId) {
        super(context, channelId);
        this.b = this.actions;
        this.y = this.notification;
    }

    public static CharSequence d(CharSequence text) {
        return safeText(text);
    }

    public n_2 a(ActionButton action) {
        addAction(action);
        return this;
    }

    public Notification b() {
        return build();
    }

    public n_2 g(CharSequence text) {
        this.f = d(text);
        return this;
    }

    public n_2 h(CharSequence title) {
        this.e = d(title);
        return this;
    }

    public n_2 i(int mask, boolean value) {
        setFlag(mask, value);
        return this;
    }

    public n_2 j(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public n_2 k(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public n_2 l(m_2 style) {
        this.style = style;
        return this;
    }

    public n_2 m(CharSequence subText) {
        setSubText(subText);
        return this;
    }

    public n_2 n(CharSequence ticker) {
        this.ticker = d(ticker);
        return this;
    }

    @Override
    public n_2 setContentTitle(CharSequence title) {
        return h(title);
    }

    @Override
    public n_2 setContentText(CharSequence text) {
        return g(text);
    }

    @Override
    public Notification build() {
        this.contentTitle = e;
        this.contentText = f;
        if (g != null) {
            this.contentIntent = g;
        }
        this.priority = i;
        return super.build();
    }
}
