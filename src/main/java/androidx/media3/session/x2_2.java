package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import concurrent.DoneFuture;
import java.util.function.Supplier;

/*
 * Plain stand-in for the media3 session copy's MediaSessionImpl (the binder engine that serves
 * controllers is not in the tree): it holds what the session was built with (id i, callback e,
 * player wrapper t, session stub h, application handler l) and the state its callers store
 * (player info s, player listener v, connected-controller manager g). No controller is ever
 * connected: connection requests get no result, controller calls are dropped, key events are not
 * handled.
 */
public class x2_2 {
    /** The largest bitmap the session hands on: the longer side of the display. */
    public static final Supplier<Integer> F = () -> {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    };

    public final p2 session;
    public final Context context;
    public final String i;
    public final Object e;
    public final PendingIntent sessionActivity;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final Object bitmapLoader;
    public final Handler l;
    public final t3_2 h;
    public d5_2 t;
    public Object s;
    public v2_2 v;
    public w4_2 g;
    public boolean A;
    public Object customLayout;
    private boolean released;

    public x2_2(p2 session, Context context, String id, Object player, PendingIntent sessionActivity,
            Object customLayout, Object mediaButtonPreferences, Object commandButtonsForMediaItems,
            Object callback, Bundle tokenExtras, Bundle sessionExtras, Object bitmapLoader,
            boolean playIfSuppressed, boolean periodicPositionUpdates) {
        this.session = session;
        this.context = context;
        this.i = id;
        this.e = callback;
        this.sessionActivity = sessionActivity;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.bitmapLoader = bitmapLoader;
        this.customLayout = customLayout;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.l = new Handler(looper);
        this.t = new d5_2(player);
        this.h = new t3_2(this);
    }

    /** Whether the session is released. */
    public boolean l() {
        return this.released;
    }

    /** Checks that the call comes on the application thread. */
    public void x() {
        if (Looper.myLooper() != this.l.getLooper()) {
            throw new IllegalStateException("Player callback method is called from a wrong thread.");
        }
    }

    /** Releases the session. */
    public void t() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.h.N();
        this.l.removeCallbacksAndMessages(null);
        this.session.real.release();
    }

    /** Whether the controller is the system UI's: none is connected here. */
    public static boolean m(n2_2 controller) {
        return false;
    }

    /** Whether the controller is the media notification's: none is connected here. */
    public boolean k(n2_2 controller) {
        return false;
    }

    /** The media notification controller: none. */
    public n2_2 g() {
        return null;
    }

    /** A connection request: no result, the session engine is not here. */
    public Object d(n2_2 controller, Object callback) {
        return null;
    }

    /** A controller connects: no result. */
    public ListenableFuture<Object> o(n2_2 controller) {
        return Futures.immediateFuture(null);
    }

    /** A playback resumption request: done with nothing. */
    public DoneFuture p(n2_2 controller) {
        return DoneFuture.COMPLETED;
    }

    /** A controller's post-connect and disconnect hooks: nothing hangs on them. */
    public void u(n2_2 controller) {
    }

    public void r(n2_2 controller) {
    }

    /** Sets media items for a controller: done with nothing. */
    public Object s(n2_2 controller, Object items, int startIndex, long startPositionMs) {
        return DoneFuture.COMPLETED;
    }

    /** A media button key event: not handled. */
    public boolean b(KeyEvent keyEvent, boolean doubleTapCompleted, boolean isLegacyController) {
        return false;
    }

    /** A media button intent: not handled. */
    public boolean q(n2_2 controller, Intent intent) {
        return false;
    }

    /** The player's available commands changed: kept with the player info. */
    public void h(Object availableCommands) {
    }
}
