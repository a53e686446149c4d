/*
 * Listens for the FTP server's started and stopped broadcasts and shows or clears its status
 * notification. On start it reads the device's local address and FTPService.port to build an ftp
 * URL, then posts one ongoing notification whose tap opens the Whale activity and whose action
 * button sends a one-shot stop broadcast. On stop it clears every notification the app has posted,
 * not only this one. The fixed notification id means a repeated start updates the shown
 * notification rather than adding a second one.
 */
package com.tellevo.file.ftpservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tellevo.file.R;
import com.tellevo.file.Whale;

import java.net.InetAddress;

import util.VersionUtils;

import androidx.core.app.NotificationCompat;

public class FTPNotification extends BroadcastReceiver {
    /**
     * Reused for each post, so a second start broadcast replaces the earlier notification in
     * place.
     */
    public static final int NOTIFICATION_ID = 2123;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A switch on a String throws NullPointerException when the value is null, so the incoming
        // intent must carry an action; other actions fall through and do nothing.
        switch (action) {
            case "com.tellevo.file.services.ftpservice.FTPReceiver.FTPSERVER_STARTED":
                showServerStartedNotification(context);
                break;
            case "com.tellevo.file.services.ftpservice.FTPReceiver.FTPSERVER_STOPPED":
                cancelNotifications(context);
                break;
        }
    }

    /**
     * Displays a notification in the notifications bar.
     */
    public final void showServerStartedNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        InetAddress address = FTPService.getLocalInetAddress(context);
        // With no local address nothing is posted, and a notification shown earlier stays as it
        // was.
        if (address == null) return;
        final String title = "ftp://" + address.getHostAddress() + ":"
                + FTPService.port + "/";
        final String text = context.getResources().getString(
                R.string.ftp_notif_starting);
        // Notification details
        long when = System.currentTimeMillis();

        String title2 = context.getResources().getString(
                R.string.ftp_notif_title);

        // The URL is substituted into the format string from ftp_notif_text, so that resource must
        // take one string argument.
        String text2 = String
                .format(context.getResources().getString(
                        R.string.ftp_notif_text), title);
        Intent intent = new Intent(context, Whale.class);
        // Together these flags bring an existing Whale instance to the front and drop activities
        // above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is passed only when VersionUtils reports the platform needs a mutability
        // flag; otherwise no flags are set.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, intent, VersionUtils.needsMutabilityFlag() ? PendingIntent.FLAG_IMMUTABLE : 0);

        // Action Intent for stop button
        String aText = context.getResources().getString(
                R.string.ftp_notif_stop_server);
        // The stop button broadcasts the ACTION_STOP_FTPSERVER action; FLAG_ONE_SHOT lets this
        // pending intent be sent only once.
        PendingIntent pIntentstop = PendingIntent.getBroadcast(
                context,
                0,
                new Intent("com.tellevo.file.services.ftpservice.FTPReceiver.ACTION_STOP_FTPSERVER"),
                VersionUtils.needsMutabilityFlag()
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelDefault")
                .setContentTitle(title2)
                .setContentText(text2)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_launcher)
                .setTicker(text)
                .setWhen(when)
                .setOngoing(true);
        builder.setVisibility(1);
        builder.setCategory("service");
        builder.setPriority(2);
        builder.addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                aText,
                pIntentstop);
        // The timestamp given to setWhen is kept on the notification but not displayed.
        builder.setShowWhen(false);

        Notification notification = builder.build();
        nm.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Cancels all application notifications from the notifications bar.
     */
    public final void cancelNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Removes every notification posted by the app, not only the one with NOTIFICATION_ID.
        nm.cancelAll();
    }
}
