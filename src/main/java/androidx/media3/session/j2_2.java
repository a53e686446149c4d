package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicReference;

/*
 * The media3 session copy's MediaSession.Builder: the values a session is built from, which the
 * caller sets and then hands to the session p2: context a, player b, id c (empty by default),
 * callback d (a default one that handles nothing), session activity e, token extras f and session
 * extras g (empty), bitmap loader h (of whichever loader kind the caller chains), whether to play when playback is suppressed i and whether to
 * send periodic position updates m (both on), the button layouts j, k, l (empty), and n, whether
 * the builder's bitmap step has run. o keeps the bitmap size limits worked out once per process.
 */
public final class j2_2 {
    public static final AtomicReference<tm.BitmapSizeLimits> o = new AtomicReference<>();

    public final Context a;
    public final Object b;
    public String c = "";
    public Object d = new Object();
    public PendingIntent e;
    public Bundle f = Bundle.EMPTY;
    public Bundle g = Bundle.EMPTY;
    public Object h;
    public boolean i = true;
    public Object j = ImmutableList.of();
    public Object k = ImmutableList.of();
    public Object l = ImmutableList.of();
    public boolean m = true;
    public boolean n;

    public j2_2(Context context, Object player) {
        this.a = context;
        this.b = player;
    }
}
