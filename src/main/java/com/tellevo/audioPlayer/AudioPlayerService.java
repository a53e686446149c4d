/*
 * Media session service that creates one v_2 player and one p2 session in onCreate, hands the
 * session out through f, and tears both down in onDestroy. The player is configured through k_2
 * builder fields. Before each step, !C (the builder's built flag) goes to vc_2.o, and C is set true just before
 * v_2 is built. The session is then assembled from a j2_2 builder: a PendingIntent that opens
 * AudioPlayerActivity, a chain of bitmap loaders bounded by maxBitmapSize, and on API 29 a size
 * limit cached in the static j2_2.o. Finally a notification config is built and handed to l0.J
 * through a NotificationSetupStep.
 */
package com.tellevo.audioPlayer;

import app.task.NotificationSetupStep;

import app.player.e_2;

import e2.c_2;
import e2.l0;

import g2.i;
import g2.j_2;

import i2.k_2;
import i2.v_2;

import app.callbacks.ResourceHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.n_2;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.j2_2;
import androidx.media3.session.m_2;
import androidx.media3.session.p2;
import androidx.media3.session.x2_2;

import tm.BitmapSizeLimits;

import yi.vc_2;

/**
 * Media session service backing the built-in audio player.
 */
public class AudioPlayerService extends MediaSessionService {

    /**
     * Null before onCreate and after onDestroy.
     */
    public p2 mediaSession;

    /**
     * Returns the single session built in onCreate, or null once onDestroy has cleared it.
     */
    public final p2 f() {
        return mediaSession;
    }

    /** The served service asks for the session here: the served session the copy's session holds. */
    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession == null ? null : mediaSession.real;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        e_2 rf = new e_2(2, 0, 1, 1, 0, false, true);

        k_2 pb = new k_2(this);

        vc_2.o(!pb.C);
        pb.i = rf;

        pb.j = true;

        vc_2.o(!pb.C);
        pb.m = true;
        vc_2.o(!pb.C);
        pb.k = 1;
        pb.l = true;

        vc_2.o(!pb.C);
        pb.C = true;
        // The builder's setup must be finished before this line, since C is already true when v_2
        // is built.
        v_2 player = new v_2(pb);
        player.L0(2);

        // PendingIntent so tapping the notification / system-UI entry
        // reopens AudioPlayerActivity.
        PendingIntent sessionActivity = PendingIntent.getActivity(
                this, 0,
                new Intent(this, AudioPlayerActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        // The PendingIntent above uses FLAG_IMMUTABLE, which Android 12 and later require to be
        // set explicitly. FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead
        // of creating another.
        j2_2 sessionBuilder = new j2_2(this, player);


        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above, vc_2.g is given whether the PendingIntent targets an activity.
            vc_2.g(sessionActivity.isActivity());
        }

        // getClass throws NullPointerException on a null reference, so this acts as a null check
        // before the intent is stored.
        sessionActivity.getClass();
        sessionBuilder.e = sessionActivity;

        // n is checked and then set, so this builder step runs at most once per builder.
        vc_2.o(!sessionBuilder.n);
        sessionBuilder.n = true;

        BitmapSizeLimits aPIconfig;
        Context context = sessionBuilder.a;

        int maxBitmapSize = x2_2.F.get();

        // Below API 27 the limit is raised to at least 320 dp in pixels (unit 1 is dip); for
        // example, a density of 3.0 raises it to 960 px if x2_2.F is smaller.
        if (Build.VERSION.SDK_INT < 27) {
            int minSize = (int) TypedValue.applyDimension(1, 320.0F,
                    context.getResources().getDisplayMetrics());
            maxBitmapSize = Math.max(maxBitmapSize, minSize);
        }

        // A default j_2 loader is made only when none was set, and settings.b gets twice the limit
        // minus one; for example, 960 gives 1919.
        if (sessionBuilder.h == null) {
            i settings = new i(
                    context,
                    0
            );
            settings.b = (maxBitmapSize * 2) - 1;
            sessionBuilder.h = new j_2(settings);
        }
        c_2 loader = (c_2) sessionBuilder.h;
        // The loader, default or preset, is wrapped in n_2 with maxBitmapSize.
        n_2 scaledLoader = new n_2(loader, maxBitmapSize, 1);
        sessionBuilder.h = scaledLoader;


        // On API 29 only, the limits are computed once per process and kept in j2_2.o, so later
        // sessions reuse them.
        if (Build.VERSION.SDK_INT == 29) {
            aPIconfig = j2_2.o.get();
            if (aPIconfig == null) {

                WindowManager windowManager =
                        context.getSystemService(WindowManager.class);
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                Point realSize = new Point();
                display.getRealSize(realSize);

                // Display size with the system decorations on the other axis.
                int swappedX = realSize.y - (realSize.x - size.x);
                // Example: size 1080x2200 and real size 1080x2340 give swapped 2340x940, so limits
                // become [366, 390] (larger of each size divided by 6).
                int swappedY = realSize.x - (realSize.y - size.y);
                Point swappedSize = new Point(swappedX, swappedY);
                int[] limits = new int[] {
                        Math.max(size.x / 6, size.y / 6),
                        Math.max(swappedSize.x / 6, swappedSize.y / 6)
                };
                aPIconfig = new BitmapSizeLimits(limits, 2);
                j2_2.o.set(aPIconfig);
            }

            sessionBuilder.h = new ResourceHandler(scaledLoader, aPIconfig);
        }
        // Applied on every API level, so the final loader is always an i8.k_2 around whichever
        // chain was built.
        sessionBuilder.h = new i8.k_2(sessionBuilder.h);

        this.mediaSession = new p2(sessionBuilder.a, sessionBuilder.c, sessionBuilder.b,
                sessionBuilder.e, sessionBuilder.j, sessionBuilder.k, sessionBuilder.l, sessionBuilder.d,
                sessionBuilder.f, sessionBuilder.g, sessionBuilder.h,
                sessionBuilder.i, sessionBuilder.m);

        // Notification setup.
        m_2 notifBuilder = new m_2(this);
        // The notification channel's name comes from this string resource.
        notifBuilder.b = R.string.audio_player_notification_channel;
        // The c flag is checked, the config is built, and then c is set, so this builder produces
        // at most one config.
        vc_2.o(!notifBuilder.c);
        androidx.media3.session.n_2 config = new androidx.media3.session.n_2(notifBuilder);
        notifBuilder.c = true;
        config.e = R.drawable.ic_audio_notification;

        // A NotificationSetupStep holding this service and the notification config is handed to l0.J together with
        // c.
        l0.J(
                (android.os.Handler) served("mainHandler", null),
                new NotificationSetupStep(14,
                        this, config)
        );
    }

    @Override
    public final void onDestroy() {
        // Runs only if a session exists. x() is called and t.a is released before the session is
        // taken out of the static p2.d map under the p2.c lock and t() is run.
        if (mediaSession != null) {
            x2_2 sessionImpl = mediaSession.a;
            sessionImpl.x();
            ((v_2) sessionImpl.t.a).release();

            // Release the session; failures are ignored.
            p2 session = mediaSession;
            // Exceptions during removal are swallowed, so super.onDestroy still runs and the field
            // is still cleared.
            try {
                synchronized (p2.c) {
                    p2.d.remove(session.a.i);
                }
                session.a.t();
            } catch (Exception e) {
            }

            mediaSession = null;
        }
        super.onDestroy();
    }

    public final void g() {
        if (Build.VERSION.SDK_INT < 34) {
            served("defaultMethodCalled", true);
        }
    }

    /**
     * The served MediaSessionService's private field of that name (the copy's c is mainHandler, h is
     * defaultMethodCalled): sets it to value when value is given, and returns it.
     */
    private Object served(String name, Object value) {
        try {
            java.lang.reflect.Field field = MediaSessionService.class.getDeclaredField(name);
            field.setAccessible(true);
            if (value != null) {
                field.set(this, value);
            }
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
