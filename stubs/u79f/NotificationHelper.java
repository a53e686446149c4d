// Stand-in for androidx core's NotificationCompat under the name the SMB and WebDAV transfer operations use: it is
// the real class, so NotificationHelper.Action is NotificationCompat's own Action; NotificationHelper.Builder is the
// builder that NotificationOperation.buildNotification gives (u7a3_2.u620_2 is one), the real NotificationCompat
// builder with compat.Lambda's action list (actions).
package u79f;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends NotificationCompat {

    public static class Builder extends compat.Lambda.NotificationBuilder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
