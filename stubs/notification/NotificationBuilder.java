/*
 * Stand-in for androidx core's NotificationCompat.Builder under the name the callers use (the app
 * carries its own copy, whose fields it writes directly): the values are collected in the fields
 * (notification keeps icon, when and flags) and build() hands them on to
 * NotificationCompat.Builder. The flag setter is spelled setFlag, setStatus and setOption; the
 * no-argument calls that follow clearing the ongoing flag (show, prepare, markDismissible,
 * markFinished, resetState) make the notification cancel itself when tapped, as
 * setAutoCancel(true) does. The static helpers cut text to the 5120 characters a notification
 * keeps. An action of the plain Action type (or of f0's action copy) is taken as a
 * NotificationAction with its icon, intent and title.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Gathers values in public fields, trimming text with limitLength, and build() copies them onto a
 * new NotificationCompat.Builder on each call, so fields may be changed and built again.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public CharSequence contentInfo;
    public CharSequence ticker;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int priority;
    public int color;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public Object style;
    public ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence formatText(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence toCharSequence(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence safeText(CharSequence text) {
        return limitLength(text);
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setStatus(int mask, boolean value) {
        return setFlag(mask, value);
    }

    public NotificationBuilder setOption(int mask, boolean value) {
        return setFlag(mask, value);
    }

    public NotificationBuilder show() {
        return setFlag(Notification.FLAG_AUTO_CANCEL, true);
    }

    public NotificationBuilder prepare() {
        return setFlag(Notification.FLAG_AUTO_CANCEL, true);
    }

    public NotificationBuilder markDismissible() {
        return setFlag(Notification.FLAG_AUTO_CANCEL, true);
    }

    public NotificationBuilder markFinished() {
        return setFlag(Notification.FLAG_AUTO_CANCEL, true);
    }

    public NotificationBuilder resetState() {
        return setFlag(Notification.FLAG_AUTO_CANCEL, true);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = limitLength(title);
        return this;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        return setContentTitle(title);
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitLength(text);
        return this;
    }

    public NotificationBuilder setSubText(CharSequence text) {
        this.subText = limitLength(text);
        return this;
    }

    public NotificationBuilder setSummary(CharSequence text) {
        this.contentInfo = limitLength(text);
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
        return this;
    }

    public NotificationBuilder clearActions() {
        actions.clear();
        return this;
    }

    public NotificationBuilder setTicker(CharSequence text) {
        this.ticker = limitLength(text);
        return this;
    }

    public NotificationBuilder setTickerText(CharSequence text) {
        return setTicker(text);
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public NotificationBuilder setStyle(Object style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder addAction(NotificationAction action) {
        if (action != null) {
            actions.add(action);
        }
        return this;
    }

    public NotificationBuilder addAction(NotificationCompat.Action action) {
        if (action != null) {
            // Only the icon, intent and title carry over, so the remote inputs, extras and other
            // settings of the given action are lost, unlike the compat builder, which keeps the
            // action it is given.
            actions.add(new NotificationAction(action.getIcon(), action.actionIntent, action.title));
        }
        return this;
    }

    public NotificationBuilder addAction(f0.ActionButton action) {
        if (action != null) {
            actions.add(new NotificationAction(action.icon, action.intent, action.title));
        }
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentInfo(contentInfo)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setPriority(priority)
                .setColor(color)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (progressMax != 0 || progressIndeterminate) {
            builder.setProgress(progressMax, progress, progressIndeterminate);
        }
        // setStyle here accepts any object, and one that is no NotificationCompat.Style is skipped
        // without error, whereas the compat builder's setStyle takes only a Style.
        if (style instanceof NotificationCompat.Style) {
            builder.setStyle((NotificationCompat.Style) style);
        }
        for (NotificationAction action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        // Flags set through setFlag are ORed onto the built notification, so they reach the result
        // even if the compat builder did not set them.
        built.flags |= notification.flags;
        return built;
    }
}
