package androidx.media3.session;

import android.os.Bundle;

import app.playback.CommandState;

/*
 * The media3 session copy's MediaSession.ConnectionResult: whether the session accepts a
 * controller (a), the session commands (b) and player commands (c) it grants, the two button
 * layouts (d, e; the callers hand item lists of either kind) and the session extras f.
 */
public final class l2_2 {
    public final boolean a;
    public final j5_2 b;
    public final CommandState c;
    public final Object d;
    public final Object e;
    public final Bundle f;

    public l2_2(boolean isAccepted, j5_2 sessionCommands, CommandState playerCommands, Object customLayout,
            Object mediaButtonPreferences, Bundle sessionExtras) {
        this.a = isAccepted;
        this.b = sessionCommands;
        this.c = playerCommands;
        this.d = customLayout;
        this.e = mediaButtonPreferences;
        this.f = sessionExtras;
    }
}
