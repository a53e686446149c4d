/*
 * Stand-in for the measurement SDK's main object under its short name p0_2 (measurement is not
 * served; nothing is reported): a_2 the app context, f the log, g the measurement service; h checks
 * that a component is there. It names the outside stand-in x9_2 (owed by the outside list), so it
 * waits here instead of stubs/ until that stands.
 */
package gj;

import android.content.Context;

import com.google.android.gms.internal.measurement.x9_2;

public class p0_2 {
    public final Context a_2;
    public final c0_2 f = new c0_2();
    public x9_2 g;

    public p0_2(Context context) {
        this.a_2 = context;
    }

    public static void h(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
