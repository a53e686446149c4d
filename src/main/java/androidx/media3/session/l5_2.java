package androidx.media3.session;

import android.os.Bundle;

/*
 * One short name of the media3 session copy that its callers use for two roles (one class with
 * the union of their members): a session result (result code a) and a session position info
 * (event time c; a(...) filters it by the access flags, c(version) bundles it).
 */
public class l5_2 {
    public int a;
    public long c;

    /** A session result with the given code (0 success, negative an error). */
    public l5_2(int resultCode) {
        this.a = resultCode;
    }

    /** A position info at the given event time. */
    public l5_2(long eventTimeMs) {
        this.c = eventTimeMs;
    }

    /** This position info as a controller with the given access may see it. */
    public l5_2 a(boolean canAccessCurrentMediaItem, boolean canAccessTimeline) {
        if (canAccessCurrentMediaItem && canAccessTimeline) {
            return this;
        }
        return new l5_2(this.c);
    }

    /** This position info as a bundle (the event time under "2"). */
    public Bundle c(int version) {
        Bundle bundle = new Bundle();
        bundle.putLong("2", this.c);
        return bundle;
    }
}
