package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.player.k0;
import app.player.m0_2;
import app.player.n0_2;
import java.util.ArrayList;
import java.util.List;

/*
 * Plain stand-in for the media3 session copy's MediaController (its binder engine, z_2/o1_2,
 * is not in the tree): it keeps what it is built with (context, token, connection hints,
 * listener d, application handler e, holder future, bitmap loader), is never connected, so
 * its player calls do nothing and its getters answer an idle, empty player. a() completes the
 * holder with this controller; release() fails a holder that is still waiting.
 */
public class a0_2 {
    public final Context context;
    public final Object token;
    public final Bundle connectionHints;
    public final Object d;
    public final Handler e;
    public final c0_2 holder;
    public final Object bitmapLoader;
    public final z_2 c = new z_2();
    public final Window a_2 = new Window();
    private final Timeline timeline = new Timeline();
    private final List<Object> listeners = new ArrayList<>();
    private boolean released;

    public a0_2(Context context, Object token, Bundle connectionHints, Object listener,
            Looper applicationLooper, c0_2 holder, Object bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.d = listener;
        this.e = new Handler(applicationLooper);
        this.holder = holder;
        this.bitmapLoader = bitmapLoader;
    }

    /** Releases the controller whose holder future is given, or the future's value once done. */
    public static void b(c0_2 future) {
        if (future.cancel(false)) {
            return;
        }
        try {
            ((a0_2) future.get()).release();
        } catch (Exception ignored) {
        }
    }

    /** The connection was accepted: hands this controller to its holder. */
    public void a() {
        if (this.holder != null) {
            this.holder.set(this);
        }
    }

    /** Checks that the call comes on the application thread. */
    public void i() {
        if (Looper.myLooper() != this.e.getLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.listeners.clear();
        if (this.holder != null && !this.holder.isDone()) {
            this.holder.setException(new SecurityException("Session rejected the connection request."));
        }
    }

    public void L0(Object listener) {
        this.listeners.add(listener);
    }

    public void M0(Object listener) {
        this.listeners.add(listener);
    }

    public void v(Object listener) {
        this.listeners.remove(listener);
    }

    public boolean isPlaying() {
        return false;
    }

    public long getDuration() {
        return -9223372036854775807L;
    }

    public long getCurrentPosition() {
        return 0L;
    }

    /** The playback state: 1, idle. */
    public int l() {
        return 1;
    }

    public Timeline Z() {
        return this.timeline;
    }

    /** The current item's metadata: empty. */
    public n0_2 c1() {
        return new n0_2(new m0_2());
    }

    public void x0(long positionMs) {
    }

    public void B0(int index) {
    }

    public void I0() {
    }

    public void pause() {
    }

    /** The playback state as the play button reads it: 1, idle. */
    public int j() {
        return 1;
    }

    public void seekTo(long positionMs) {
    }

    public void M() {
    }

    public void x() {
    }

    public void e() {
    }

    public void A0(List<k0> items, int startIndex, long startPositionMs) {
    }

    public void M0(int index, Object item) {
    }

    public void N0(int index, Object item) {
    }

    /** The controller's timeline: empty while not connected. */
    public static class Timeline {
        public int o() {
            return 0;
        }

        public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
            return window;
        }
    }

    /** A window of the timeline: its media item c. */
    public static class Window {
        public k0 c;
    }
}
