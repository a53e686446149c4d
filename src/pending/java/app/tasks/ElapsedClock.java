/*
 * Tracks a playback position as a base value plus the time elapsed since a start point, scaled by
 * the playback parameters, and can instead keep one long in a preference store under a key. The
 * constructor decides the mode, because source and value hold different types in each: the clock
 * methods cast them to TimeSource and PlaybackParams, and the preference methods cast them to
 * String and PrefsStore. start and setBaseValue stamp the start time from the elapsed-realtime
 * clock.
 */
package app.tasks;

import android.content.SharedPreferences;

import app.media.Constants;
import app.media.TimeSource;
import app.player.PlaybackClock;
import app.playback.PlaybackParams;
import app.signin.Preconditions;

import java.util.Objects;

public final class ElapsedClock implements PlaybackClock {
    public boolean running;
    public long startTime;
    // Holds the time source, or the preference key when backed by preferences.
    public final Object source;
    // Holds the playback parameters, or the preference store when backed by preferences.
    public Object value;
    public long baseValue;

    public ElapsedClock(TimeSource clock) {
        this.source = clock;
        this.value = PlaybackParams.DEFAULT;
    }
    public ElapsedClock(PrefsStore prefs, String key, long value) {
        Objects.requireNonNull(prefs);
        this.value = prefs;
        Preconditions.checkNotEmpty(key);
        this.source = key;
        this.baseValue = value;
    }

    @Override
    public final long getPosition() {
        // Example: with base 5000, 2 ms elapsed and a speed other than 1 with usPerMs 1500, the
        // result is 5000 + 3000 = 8000. When not running, only the base is returned.
        long v = this.baseValue;
        if (this.running) {
            TimeSource c = (TimeSource)this.source;
            c.getClass();
            long f = android.os.SystemClock.elapsedRealtime() - this.startTime;
            PlaybackParams p = (PlaybackParams)this.value;
            // At speed 1.0 the elapsed milliseconds go through Constants.msToUs. Any other speed
            // multiplies them by the parameters' usPerMs factor.
            long f2 = (p.speed == 1.0f) ? Constants.msToUs(f) : f * p.usPerMs;
            v += f2;
        }
        return v;
    }

    @Override
    public final PlaybackParams getPlaybackParameters() {
        return (PlaybackParams) this.value;
    }

    public final long loadFromPrefs() {
        if (!this.running) {
            this.running = true;
            // Only the first call reads the store, and it falls back to baseValue when the key is
            // absent. Later calls return the cached start time.
            this.startTime = ((PrefsStore)this.value).getPreferences().getLong((String)this.source, this.baseValue);
        }
        return this.startTime;
    }

    public final void saveToPrefs(long l) {
        SharedPreferences p = ((PrefsStore)this.value).getPreferences();
        SharedPreferences.Editor ed = p.edit();
        ed.putLong((String)this.source, l);
        ed.apply();
        // apply writes asynchronously, so the start time is also set here. Later loadFromPrefs
        // calls on a running instance return it without reading the store.
        this.startTime = l;
    }

    public final void setBaseValue(long v) {
        this.baseValue = v;
        if (this.running) {
            TimeSource c = (TimeSource)this.source;
            c.getClass();
            // Moving the start time to now means only time after this call is added to the new
            // base, so time already elapsed is not counted twice.
            this.startTime = android.os.SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackParams p) {
        // The position reached so far is folded into the base first. Time before the change keeps
        // the old speed, and only time after it uses the new parameters.
        if (this.running)
            this.setBaseValue(this.getPosition());
        this.value = p;
    }

    public final void start() {
        if (!this.running) {
            TimeSource c = (TimeSource)this.source;
            c.getClass();
            this.startTime = android.os.SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}
