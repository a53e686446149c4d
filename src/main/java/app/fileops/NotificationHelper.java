/*
 * Builds and posts notifications through the f0.n_2 builder type. buildNotification fills a
 * builder from title, text, icon, optional progress and actions, and hands it back unbuilt. The
 * show methods post a Notification or a builder under a caller-chosen id and swallow any failure.
 * scheduleCancel removes a posted id later on a separate thread using NotificationCanceller. The
 * frame arrays are fixed glyph sequences shared as constants.
 */
package app.fileops;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tellevo.file.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import service.RequestBundleFactory;

public abstract  class NotificationHelper  implements RequestBundleFactory {
    /**
     * Seeded from the clock, so two helpers created in the same millisecond yield identical
     * sequences.
     */
    public final Random random = new Random(System.currentTimeMillis());

    public static final String[] MOON_FRAMES = {"🌑 ","🌒 ","🌓 ","🌔 ","🌕 ","🌖 ","🌗 ","🌘 "}; //月
    public static final String[] CLOCK_FRAMES = {"🕛 ", "🕐 ", "🕑 ", "🕒 ", "🕓 ", "🕔 ", "🕕 ", "🕖 ", "🕗 ", "🕘 ", "🕙 ", "🕚 "}; //表
    public static final String[] BAR_FRAMES = {"▁", "▃", "▄", "▅", "▆", "▇", "▆", "▅", "▄", "▃"}; // |
    public  static final String[] CIRCLE_FRAMES = new String[]{"◐", "◓", "◑", "◒"};

    public static f0.n_2 buildNotification(Context mContext , String title, String content,
                                                        PendingIntent pendingIntent,
                                                        int progress, int icon, boolean indeterminate,
                                                        ArrayList<f0.j_2> actions,boolean ongoing
                                                          ) {
        // Every builder made here uses this one channel id.
        String channelId = "channelDefault";

        f0.n_2 builder = new f0.n_2( mContext,channelId);

        Resources resources = mContext.getResources();

        // A null or empty title falls back to the app name string.
        if(TextUtils.isEmpty(title)){
            title = mContext.getString(R.string.app_name);
        }
        Bitmap largeIcon2 = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher);

        builder.e = f0.n_2.d(title);
        builder.n(title);
        builder.y.when = System.currentTimeMillis();
        builder.f = f0.n_2.d(content);

        builder.j(largeIcon2);
        builder.y.icon = icon;
        builder.i(16, false);
        builder.i(2, ongoing == true);
        builder.i = (0);
        if(null != pendingIntent){
            builder.g = pendingIntent;
        }
        // Integer.MIN_VALUE is the sentinel for no progress; any other value goes to k with a
        // maximum of 100, so a caller passing 40 gets k(100, 40, indeterminate).
        if (progress != Integer.MIN_VALUE) {
            builder.k(100, progress, indeterminate);
        }
        // A null or empty list adds no actions.
        if(null != actions && false == actions.isEmpty()) {
            Iterator<f0.j_2> it = actions.iterator();
            while (it.hasNext()) {
                f0.j_2 action = it.next();
                // skip actions already attached to the builder
                if(null != builder.b
                        && true == builder.b.contains(action)) continue;
                builder.a(action);
            }

        }

        // The builder is returned unbuilt, so the caller can still change it before posting it
        // with showNotificationBuilder.
        return builder;


    }
    /**
     * A null context or notification does nothing; any exception from the system service or notify
     * is printed and swallowed, so the caller gets no sign of failure.
     */
    public static void showNotification(Context context, int notifyId, Notification notification) {
        if (context == null || notification == null) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showNotificationBuilder(Context context, int notifyId, f0.n_2 notification) {
        if (context == null || notification == null) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The builder is turned into the Notification via b() inside the try, so a failure
            // there is swallowed too.
            notificationManager.notify(notifyId, notification.b());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as above, for a builder kept as compat.NotificationBuilder (the type f0.n_2 extends).
     */
    public static void showNotificationBuilder(Context context, int notifyId, compat.NotificationBuilder notification) {
        if (context == null || notification == null) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, notification.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once; each call starts a new thread that waits delayMillis and then cancels
     * notifyId. Unlike the show methods there is no null check, so a null context throws
     * NullPointerException here.
     */
    public final void scheduleCancel(int notifyId, long delayMillis, Context context) {
        NotificationManager notificationManager = (android.app.NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCanceller runnable = new NotificationCanceller(notifyId, delayMillis, notificationManager);
        Thread thread = new Thread(runnable);
        thread.start();
    }


}
