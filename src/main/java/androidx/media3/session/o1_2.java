package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.Surface;
import android.view.SurfaceHolder;
import app.playback.CommandState;
import collect.ItemList;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/*
 * Plain stand-in for the media3 session copy's MediaControllerImplBase (the binder engine is not
 * in the tree). It holds the state the connection result and the surface callback store in it
 * (fields in both renamings of its callers: owner a/a_2, token e, session binder D, player info
 * q, session activity r, layouts s..v, command sets w..z, surface A/B, platform controller E,
 * token extras I); with no session binder, remote tasks r(...) are dropped and it reports not
 * connected. The audio player's controller (a0_2) does not use it: it connects through the served
 * media3 MediaController.
 */
public class o1_2 {
    public a0_2 a;
    public a0_2 a_2;
    public final a2_2 c;
    public Context d;
    public n5_2 e;
    public IBinder.DeathRecipient g;
    public final ArrayDeque<Object> k = new ArrayDeque<>();
    public Object n;
    public boolean p;
    public b5_2 q;
    public PendingIntent r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Surface A;
    public SurfaceHolder B;
    public r_2 D;
    public MediaController E;
    public Bundle I;
    public int interfaceVersion;

    public o1_2(Context context, a0_2 owner, Object token) {
        this.d = context;
        this.a = owner;
        this.a_2 = owner;
        this.e = (n5_2) token;
        this.c = new a2_2(this);
        this.g = () -> {
            if (this.a != null) {
                this.a.release();
            }
        };
    }

    /** The media layout to show: the session's custom layout as it came. */
    public static ItemList l1(Object customLayout, Object mediaButtons, Object sessionCommands,
            Object playerCommands, Bundle tokenExtras) {
        if (customLayout instanceof ItemList) {
            return (ItemList) customLayout;
        }
        return mediaButtons instanceof ItemList ? (ItemList) mediaButtons : ItemList.EMPTY;
    }

    /** The media button preferences: the resolved layout. */
    public static ItemList k1(Object layout, Object mediaButtons, Bundle extras,
            Object sessionCommands, Object availableCommands, Object sessionExtras) {
        if (layout instanceof ItemList) {
            return (ItemList) layout;
        }
        return mediaButtons instanceof ItemList ? (ItemList) mediaButtons : ItemList.EMPTY;
    }

    public boolean isConnected() {
        return this.D != null;
    }

    /** The session's interface version (0 while not connected). */
    public int P() {
        return this.interfaceVersion;
    }

    /** The available player commands: those both command sets allow. */
    public Object f(Object sessionCommands, Object playerCommands) {
        if (sessionCommands instanceof CommandState && playerCommands instanceof CommandState) {
            Set<Integer> both = new HashSet<>(((CommandState) sessionCommands).commands);
            both.retainAll(((CommandState) playerCommands).commands);
            return new CommandState(both);
        }
        return sessionCommands != null ? sessionCommands : playerCommands;
    }

    /** Runs a remote session task: there is no session binder here, so it is dropped. */
    public void r(Object task) {
    }

    /** Tells the session the new surface size: nothing to tell without a session. */
    public void T0(int width, int height) {
    }

    /** Sets the video surface: kept in A. */
    public void r1(Surface surface, int width, int height) {
        this.A = surface;
    }
}
