/*
 * Keeps one reusable builder per instance and posts it under ids chosen by the caller, so
 * successive calls on the same notifier update the same builder rather than starting fresh.
 * buildNotification fills in title, text, icons, progress and buttons; the build-and-show helpers
 * then post the result through showBuilder. updateAndNotify changes only the text, icons and two
 * flags on whatever the builder already holds. scheduleCancel removes a notification later on a
 * background thread. The builder and appName are created lazily on first use, which needs a
 * Context.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.tellevo.file.PendingIntentFlags;
import com.tellevo.file.R;

import f0.j_2;
import f0.n_2;

import java.util.ArrayList;
import java.util.List;

public abstract class NotifierBase implements uc.Operation{

    /**
     * Created on the first build and never reset, so actions and progress from earlier calls stay
     * on it.
     */
    public n_2 builder;

    /**
     * Cached app name, used as the title whenever a caller passes an empty title.
     */
    public String appName = null;

    public static final int pendingFlags = PendingIntentFlags.DEFAULT;
    public static final int PENDING_INTENT_FLAGS = pendingFlags;
    public static final int pendingIntentFlags = pendingFlags;

    /**
     * Any failure, including a null context, is logged instead of thrown.
     */
    public static void cancelNotification(int id, Context context){
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void showBuilder(Context context, int notifyId, n_2 builder){
        if (context ==null || builder == null)return;
        try{
            NotificationManager notificationManager =(NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, builder.b());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /** showBuilder under the name the zip extractor calls. */
    public static void showNotification(Context context, int notifyId, notification.NotificationBuilder builder){
        showBuilder(context, notifyId, builder);
    }

    /** The same for a builder kept under one of the builder's long names. */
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

    /** scheduleCancel under the name the zip extractor calls. */
    public final void cancelDelayed(int notifyId, long delayMills, Context context){
        scheduleCancel(notifyId, delayMills, context);
    }

    public final void scheduleCancel(int notifyId, long delayMills, Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Mode 0 makes the canceler catch any Throwable from its sleep.
        new Thread(new NotificationCanceler(delayMills, notificationManager, notifyId, 0)).start();
    }

    public final n_2 buildNotification(Context context, String title, String content, int progress, Bitmap largeIcon, int smallIconId, boolean indeterminate, List<? extends j_2> buttons){
        // Because the builder is reused, buttons added by an earlier call remain; the contains
        // check only stops the same button from being added again.
        if (builder == null)builder = new n_2(context, "channelDefault");
        if (TextUtils.isEmpty(title)) {
           if (appName == null)appName = context.getString(R.string.app_name);
            title = appName;
        }

        // A null large icon is replaced by the launcher icon, which is decoded again on each such
        // call.
        if (largeIcon == null){largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }
        builder.e = n_2.d(title);
        builder.n(title);
        builder.y.when = System.currentTimeMillis();
        builder.f = n_2.d(content);
        builder.j(largeIcon);
        builder.y.icon = smallIconId;
        builder.i(16, false);
        builder.i(2, true);
        builder.i = 0;

        // Integer.MIN_VALUE means no progress call, which leaves any progress set by an earlier
        // call on the shared builder.
        if (progress != Integer.MIN_VALUE) { builder.k(100, progress, indeterminate); }
        if (buttons != null && !buttons.isEmpty()){
            for (j_2 actionButton: buttons){
                ArrayList<j_2> existedActions = builder.b;
                if (existedActions != null && existedActions.contains(actionButton))continue;
                builder.a(actionButton);
            }
        }
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return builder;
    }

    /** buildNotification for a notification to be shown later (notifyId is not used in building). */
    public final n_2 createNotification(Context context, int notifyId, String title, String content, int progress, Bitmap largeIcon, int smallIconId, List<? extends j_2> buttons){
        return buildNotification(context, title, content, progress, largeIcon, smallIconId, false, buttons);
    }

    public final n_2 buildAndShow(Context context, int notifyId, String title, String content, int progress, int smallIconId, boolean indeterminate, List<? extends j_2> buttons){
        // Passing null for the large icon makes buildNotification use the launcher icon.
        n_2 builder = buildNotification(context, title, content, progress, null, smallIconId, indeterminate, buttons) ;
        showBuilder(context, notifyId, builder);
        return builder;
    }

    public final n_2 buildWithBitmapAndShow(Context context, int notifyId, String title, String content, int progress, Bitmap largeIcon, int smallIconId, List<? extends j_2> buttons){
        n_2 builder = buildNotification(context, title, content, progress, largeIcon, smallIconId, false, buttons);
        showBuilder(context, notifyId, builder);
        return builder;
    }

    public final void updateNotification(Context context, int notifyId, String title, String content, int progress, int smallIconId, boolean indeterminate, List<? extends j_2> buttons){
        n_2 builder = buildNotification(context, title, content, progress, null, smallIconId, indeterminate, buttons);
        showBuilder(context, notifyId, builder);
    }

    public final void updateNotification(Context context, int notifyId, String content, int progress, int smallIconId, List<? extends j_2> buttons){
        // A null title makes the notification show the app name.
        updateNotification(context, notifyId, null, content, progress, smallIconId, false, buttons);
    }

    /** updateNotification with the app name as title, under the name the zip extractor calls. */
    public final void notifyMessage(Context context, int notifyId, String content, int progress, int smallIconId, List<? extends j_2> buttons){
        updateNotification(context, notifyId, content, progress, smallIconId, buttons);
    }

    public final void showProgress(Context context, int notifyId, String content, int progress, int smallIconId, ArrayList<? extends j_2> buttons){
        // A null title makes the notification show the app name.
        n_2 builder = buildNotification(context, null, content, progress, null, smallIconId, false, buttons) ;
        showBuilder(context, notifyId, builder);
    }
    public final void showProgressWithBitmap(Context context, int notifyId, String content, int progress, Bitmap largeIcon, int smallIconId, ArrayList<? extends j_2> buttons){
        n_2 builder = buildNotification(context, null, content, progress, largeIcon, smallIconId, false, buttons);
        showBuilder(context, notifyId, builder);
    }
    /**
     * Unlike buildNotification, this leaves the timestamp, progress and actions as they are, and
     * keeps the previous large icon when null is passed. The finished and indeterminate arguments
     * set flags 16 and 2 directly.
     */
    public final void updateAndNotify(Context context, int notifyId, String title, String content, Bitmap largeIcon, int smallIconId, boolean finished, boolean indeterminate){
        if (builder == null)builder = new n_2(context, "channelDefault");
        if (TextUtils.isEmpty(title)) {
            if (appName == null)appName = context.getString(R.string.app_name);
            title = appName;
        }

        builder.e = n_2.d(title);
        builder.n(title);
        builder.f = n_2.d(content);
        builder.y.icon = smallIconId;

        builder.i(16, finished);
        builder.i(2, indeterminate);
        builder.i = 0;
        if (largeIcon != null){
            builder.j(largeIcon);
        }
        // The result is posted only when building returns a notification.
        Notification notification =builder.b();
        if (notification !=null){
            try{
                NotificationManager notificationManager =(NotificationManager) context.
                        getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notifyId, notification);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
