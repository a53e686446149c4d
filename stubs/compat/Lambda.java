/*
 * Stands in for androidx.core's NotificationCompat under the name the file operations use: Action
 * is the real NotificationCompat.Action, Builder (and NotificationBuilder, the name the operations'
 * notification helper hands back) the real NotificationCompat.Builder, with setTitle for the
 * content title, actions as the builder's action list, and the setters the operations chain
 * answering with this builder.
 */
package compat;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class Lambda {
    private Lambda() {
    }

    public static class Action extends NotificationCompat.Action {
        public Action(int icon, CharSequence title, PendingIntent intent) {
            super(icon, title, intent);
        }
    }

    public static class Builder extends NotificationCompat.Builder {
        /** The builder's own action list (mActions): clearing or adding here changes the next build. */
        public final ArrayList<NotificationCompat.Action> actions;

        public Builder(Context context, String channelId) {
            super(context, channelId);
            this.actions = mActions;
        }

        public Builder setTitle(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        @Override
        public Builder setTicker(CharSequence text) {
            super.setTicker(text);
            return this;
        }

        @Override
        public Builder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public Builder setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        @Override
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public Builder setWhen(long when) {
            super.setWhen(when);
            return this;
        }
    }

    public static class NotificationBuilder extends Builder {
        public NotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
