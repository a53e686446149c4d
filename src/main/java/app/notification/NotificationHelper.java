/*
 * Builds and posts notifications from static helpers that keep no state between calls.
 * buildNotification fills a fresh builder on the default channel, and showNotification or
 * showBuilder post the result under an id chosen by the caller, logging and swallowing any
 * failure. scheduleCancel hands removal of a posted notification to a background thread after a
 * delay.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import f0.j_2;
import f0.n_2;

import java.util.ArrayList;
import java.util.Random;

public abstract class NotificationHelper implements uc.Operation {
    public final Random random = new Random(System.currentTimeMillis());

    /**
     * An empty or null title falls back to the app name. A progress of Integer.MIN_VALUE skips the
     * progress call, whose maximum is fixed at 100. Buttons already present in builder.b are
     * skipped, so a button listed twice is added only once.
     */
    public static n_2 buildNotification(Context context, String title, String content, PendingIntent pIntent, int progress, int smallIconId, boolean indeterminate, ArrayList<? extends j_2> buttons, boolean preserveContent){
        n_2 builder = new n_2(context, "channelDefault");
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

        builder.e = n_2.d(title);
        builder.n(title);
        builder.y.when = System.currentTimeMillis();
        builder.f = n_2.d(content);
        builder.j(largeIcon);
        builder.y.icon = smallIconId;
        builder.i(16, false);
        // preserveContent is the only flag the caller controls; flag 16 is always cleared.
        builder.i(2, preserveContent);
        builder.i = 0;
        if (pIntent != null) {
            builder.g = pIntent;
        }
        if (progress != Integer.MIN_VALUE) {
            builder.k(100, progress, indeterminate);
        }
        if (buttons != null && !buttons.isEmpty()) {
            for (j_2 actionButton : buttons) {
                ArrayList<j_2> existedActions = builder.b;
                if (existedActions != null && existedActions.contains(actionButton)) {
                    continue;
                }
                builder.a(actionButton);
            }
        }
        return builder;
    }

    public static void showNotification(Context context, int notifyId, Notification notification){
        // Returns without posting when either argument is null; posting again under the same id
        // replaces the earlier notification.
        if (context ==null || notification == null)return;
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, notification);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    public static void showBuilder(Context context, int notifyId, n_2 builder){
        if (context ==null || builder == null)return;
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            // builder.b() runs inside the try, so an exception while building is logged instead of
            // thrown.
            notificationManager.notify(notifyId, builder.b());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /** The same for a builder kept under the long-named builder type. */
    public static void showBuilder(Context context, int notifyId, compat.NotificationBuilder builder){
        if (context ==null || builder == null)return;
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, builder.build());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /** The same for a builder kept under one of the builder's other long names. */
    public static void showBuilder(Context context, int notifyId, notification.NotificationBuilder builder){
        if (context ==null || builder == null)return;
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, builder.build());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /** showBuilder under the name the WebDAV delete notifier calls. */
    public static void showNotificationBuilder(Context context, int notifyId, compat.NotificationBuilder builder){
        showBuilder(context, notifyId, builder);
    }


    public static final String[] CLOCK_FRAMES = {"\uD83D\uDD5B ","\uD83D\uDD50 ","\uD83D\uDD51 ","\uD83D\uDD52 ","\uD83D\uDD53 ","\uD83D\uDD54 "
            ,"\uD83D\uDD55 ","\uD83D\uDD56 ","\uD83D\uDD57 ","\uD83D\uDD58 ","\uD83D\uDD59 ","\uD83D\uDD5A "};

    public static final String[] MOON_FRAMES = {"\uD83C\uDF11 ","\uD83C\uDF12 ","\uD83C\uDF13 ","\uD83C\uDF14 ","\uD83C\uDF15 ","\uD83C\uDF16 ","\uD83C\uDF17 ","\uD83C\uDF18 "};

    /**
     * Rises to the tallest block and steps back down, so the ten frames wrap smoothly from last to
     * first.
     */
    public static final String[] BAR_FRAMES = {
            "▁","▃","▄","▅","▆",
            "▇","▆","▅","▄","▃"
    };
    public static final String[] CIRCLE_FRAMES = {
            "◐","◓","◑","◒"
    };
    public final void scheduleCancel(int notifyId, long delayMills, Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each call starts its own thread, which holds the id, delay and manager for the
        // cancellation.
        new Thread( new NotificationCancelTask(notifyId, delayMills, notificationManager)).start();
    }

    /**
     * The request service calls execute; a job written as handleRequest (DeleteNotifier) is run
     * from here, and the jobs that write execute themselves replace it.
     */
    @Override
    public Bundle execute(Context context, Request request) {
        return handleRequest(context, request);
    }

    // A job that writes neither execute nor handleRequest has no work; the service answers an error.
    public Bundle handleRequest(Context context, Request request) {
        throw new UnsupportedOperationException(getClass().getName() + " has no request job");
    }
}
