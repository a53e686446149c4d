// Stand-in for androidx core's NotificationCompat under the short name the cloud and FTP transfer operations use:
// the real class; u528_2 is its Action, u620_2 its Builder with Ԯ build(), ޞ setContentTitle, ޝ setContentText,
// ࢱ setSubText, ࢲ setTicker, ࢢ setProgress, ࢹ setWhen and Ԩ its action list (what
// NotificationOperation.buildNotification gives). That builder is compat.Lambda's NotificationBuilder, the name
// the other operations give it.
package u79f;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class u7a3_2 extends NotificationCompat {

    public static class u528_2 extends NotificationCompat.Action {
        public u528_2(int icon, CharSequence title, PendingIntent intent) {
            super(icon, title, intent);
        }
    }

    public static class u620_2 extends NotificationHelper.Builder {
        public final ArrayList<NotificationCompat.Action> Ԩ;

        public u620_2(Context context, String channelId) {
            super(context, channelId);
            Ԩ = actions;
        }

        public u620_2 ޞ(CharSequence title) {
            setTitle(title);
            return this;
        }

        public u620_2 ࢱ(CharSequence text) {
            setSubText(text);
            return this;
        }

        public u620_2 ࢲ(CharSequence text) {
            setTicker(text);
            return this;
        }

        public u620_2 ࢹ(long when) {
            setWhen(when);
            return this;
        }

        public Notification Ԯ() {
            return build();
        }

        public u620_2 ޝ(CharSequence text) {
            setContentText(text);
            return this;
        }

        public u620_2 ࢢ(int max, int progress, boolean indeterminate) {
            setProgress(max, progress, indeterminate);
            return this;
        }
    }
}
