// Stand-in for three library classes that the app's renamed copies call by the one short name k2.f0_2:
// - core-splashscreen's SplashScreen.Impl (not served; r0.d_2 is its API 31 form), built on the
//   splash activity: b() installs it, c(listener) sets the exit animation listener. Without the
//   library there is no splash view to hand over, so the listener is kept and never called.
// - media3's DefaultAudioSink.Builder as the player's renderer setup fills it: a built, c the audio
//   processor chain, d the offload support provider, e the audio capabilities provider, f the
//   capabilities source; the setup reads and sets them itself.
// - Play services' GoogleApiManager sign-in callbacks of one connection: a connected, b_2 the API
//   client, c the API key, d the account accessor and e the scopes stored for the connection, f the
//   API manager; e(result) reports a failed sign-in to the manager's connection for the key.
package k2;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class f0_2 {
    public final Context context;
    public Object exitAnimationListener;

    public boolean a;
    public Object b_2;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public f0_2(Context context) {
        this.context = context;
    }

    /** install(): nothing to set up without the splash screen library. */
    public void b() {
    }

    /**
     * Applies the theme named by the postSplashScreenTheme attribute; without the library that attribute does not
     * exist, so there is nothing to apply.
     */
    public void setPostSplashScreenTheme(android.content.res.Resources.Theme theme, android.util.TypedValue value) {
    }

    /** setOnExitAnimationListener. */
    public void c(Object listener) {
        this.exitAnimationListener = listener;
    }

    /** Sign-in failed: the connection of this API key is told, with no exception. */
    public void e(ConnectionResult result) {
        uh.p_2 connection = ((uh.e_2) f).l.get((uh.a_2) c);
        if (connection != null) {
            connection.l(result, null);
        }
    }
}
