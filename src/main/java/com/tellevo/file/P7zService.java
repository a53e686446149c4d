/*
 * Runs a foreground service that hands the same P7zBinderStub to every bind and shows an ongoing
 * notification for as long as it lives. A static initializer seeds a generator from the clock when
 * the class loads; onCreate builds and posts the notification, and onDestroy removes it.
 */
package com.tellevo.file;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevo.base.TrackedService;

import notification.ColorStateListLoader;
import notification.NotificationBuilder;

import random.SeededRandom;

public final class P7zService extends TrackedService {

    public static final int DEFAULT_STATE = 0;

    // seeds a generator from the current time and warms it up
    static {
        final long seed = System.currentTimeMillis();
        final int low = (int) seed;
        // The 64-bit time is split into its low and high 32-bit halves.
        final int high = (int) (seed >> 32);
        final int inverted = ~low;
        final SeededRandom generator = new SeededRandom();
        generator.x = low;
        generator.y = high;
        generator.z = 0;
        generator.w = 0;
        generator.v = inverted;
        // Shift binds tighter than XOR, so this is (low << 10) ^ (high >>> 4); low 1 and high 0
        // give 1024.
        generator.counter = low << 10 ^ high >>> 4;
        if ((high | low | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (int i = 0; i < 64; i++) {
            generator.next();
        }
    }

    /**
     * Created once per service instance, so each bind returns this same object.
     */
    public final P7zBinderStub binder = new P7zBinderStub(this);

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final NotificationBuilder builder = new NotificationBuilder(this, "channelDefault");

        final Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        // Not auto-cancelled and ongoing, so the user can't swipe the notification away.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

        builder.setLargeIcon(icon);
        builder.notification.icon = R.drawable.ic_notification_archive;

        builder.contentTitle = NotificationBuilder.limitLength(getText(R.string.app_name));
        builder.setTickerText(getText(R.string.app_name));

        builder.notification.when = System.currentTimeMillis();

        final Notification notification = builder.build();

        // Hands the service, id 12345677 and the notification to a helper's startForeground.
        ColorStateListLoader.startForeground(this, 12345677, notification);

        Log.i("P7zService", "onCreate");
    }

    @Override
    public int onStartCommand(@NonNull Intent intent, int flags, int startId) {
        Log.i("P7zService", "onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // STOP_FOREGROUND_REMOVE also takes the notification down.
        stopForeground(STOP_FOREGROUND_REMOVE);

        super.onDestroy();
    }
}
