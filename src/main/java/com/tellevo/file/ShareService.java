/*
 * Service that, on creation, attaches a FileDatabaseHelper for upload.db to a holder object and
 * gets the notification manager; run opens that database for reading, and onDestroy cancels the
 * notification under the class-wide random id.
 */
package com.tellevo.file;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.media3.session.p3_2;

import java.util.Random;

import app.db.FileDatabaseHelper;
import com.tellevo.base.BaseService;

public class ShareService extends BaseService implements Runnable {

    public static final int notificationId = new Random().nextInt();
    public NotificationManager notificationManager;
    public Notification notification;
    public androidx.appcompat.app.a0_2 dbHolder;

    public ShareService() {
        new p3_2(this, 3);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        {
            this.dbHolder = new androidx.appcompat.app.a0_2(28, Boolean.FALSE);
            // onCreate must run before run, because run casts this field and uses it.
            this.dbHolder.b_2 = new FileDatabaseHelper(this, "upload.db", null, 1, 1);


            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        notificationManager.cancel(notificationId);
        super.onDestroy();
    }

    @Override
    public void run() {
        // Any exception raised here is printed and swallowed, so the thread executing run never
        // sees a failure.
        try {
            ((FileDatabaseHelper) this.dbHolder.b_2).getReadableDatabase();
            throw null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
