package androidx.media3.session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import collect.ItemList;

/*
 * The media3 session copy's ConnectionState: what a session reports to a controller that it
 * accepts: library version a and interface version b, the session binder c, session activity d,
 * the layout e, the session commands f and player commands g, the token extras h and the session
 * extras i, the player info j, the media button preferences k, the commands of the layout l, the
 * platform session token m, the command buttons for media items n (a list of either renaming's
 * kind) and o, the value the token keeps beside them. The stand-in session accepts no controller,
 * so nothing builds one here; the controller's connection step reads it.
 */
public final class k_2 {
    public int a;
    public int b;
    public r_2 c;
    public PendingIntent d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Bundle i;
    public b5_2 j;
    public ItemList k;
    public Object l;
    public MediaSession.Token m;
    public Object n;
    public Object o;
}
