package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;

/*
 * Plain stand-in for the media3 session copy's MediaSession: it registers itself under its id in
 * the static map d (guarded by c) and keeps its implementation a, which holds what the builder
 * gave.
 */
public class p2 {
    public static final Object c = new Object();
    public static final HashMap<String, p2> d = new HashMap<>();

    public final x2_2 a;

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
        this.a = new x2_2(this, context, id, player, sessionActivity, customLayout,
                mediaButtonPreferences, commandButtonsForMediaItems, callback, tokenExtras,
                sessionExtras, bitmapLoader, playIfSuppressed, periodicPositionUpdates);
    }
}
