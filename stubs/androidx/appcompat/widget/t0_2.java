/*
 * Stand-in for API 31 helpers under the short name t0_2: k() starts a playback state event for
 * the platform's media metrics (new PlaybackStateEvent.Builder()), y(e) tells whether an
 * exception is the platform's refusal to start a foreground service from the background.
 */
package androidx.appcompat.widget;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.PlaybackStateEvent;

public final class t0_2 {

    private t0_2() {
    }

    /** A new builder of a playback state event (API 31). */
    public static PlaybackStateEvent.Builder k() {
        return new PlaybackStateEvent.Builder();
    }

    /** True when e is a ForegroundServiceStartNotAllowedException (API 31). */
    public static boolean y(Throwable e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
