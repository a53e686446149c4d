/*
 * Stand-in for appcompat's cascading menu popup under the short name h_2, as the app's hover
 * callback copy reads it: g is the handler that posts the submenu hover work, i the list of the
 * menus that are showing (g_2 entries).
 */
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class h_2 {
    public final Handler g = new Handler(Looper.getMainLooper());
    public final ArrayList i = new ArrayList();
}
