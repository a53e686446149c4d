package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import java.util.HashMap;

/*
 * Plain stand-in for the media3 session copy's MediaSession: it registers itself under its id in
 * the static map d (guarded by c) and keeps its implementation a, which holds what the builder
 * gave. real is the served media3 MediaSession built from the same id, player, session activity,
 * extras and flags through its public builder (the copy's own layout buttons, callback and bitmap
 * loader are not the served types and stay with a); the served MediaSessionService takes it where
 * the copy's service took this session, and a.t() releases it.
 */
public class p2 {
    public static final Object c = new Object();
    public static final HashMap<String, p2> d = new HashMap<>();

    public final x2_2 a;
    public final MediaSession real;

    public p2(Context context, String id, Object player, PendingIntent sessionActivity,
            Object customLayout, Object mediaButtonPreferences, Object commandButtonsForMediaItems,
            Object callback, Bundle tokenExtras, Bundle sessionExtras, Object bitmapLoader,
            boolean playIfSuppressed, boolean periodicPositionUpdates) {
        synchronized (c) {
            if (d.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            d.put(id, this);
        }
        MediaSession.Builder builder = new MediaSession.Builder(context, (Player) player).setId(id)
                .setExtras(tokenExtras).setSessionExtras(sessionExtras)
                .setShowPlayButtonIfPlaybackIsSuppressed(playIfSuppressed)
                .setPeriodicPositionUpdateEnabled(periodicPositionUpdates);
        if (sessionActivity != null) {
            builder.setSessionActivity(sessionActivity);
        }
        if (bitmapLoader instanceof BitmapLoader) {
            builder.setBitmapLoader((BitmapLoader) bitmapLoader);
        }
        this.real = builder.build();
        this.a = new x2_2(this, context, id, player, sessionActivity, customLayout,
                mediaButtonPreferences, commandButtonsForMediaItems, callback, tokenExtras,
                sessionExtras, bitmapLoader, playIfSuppressed, periodicPositionUpdates);
    }
}
