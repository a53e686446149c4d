/*
 * Stand-in for the popup library's PopupInfo under its short name g_2 (the library is not served): the settings
 * a popup is shown with. b is the anchor view and c where the popup opens beside it; a, e and f are flags the
 * callers set and the plain popup stand-in does not read.
 */
package lu;

import android.view.View;

public final class g_2 {
    public Boolean a;
    public View b;
    public mu.c_2 c;
    public boolean e;
    public boolean f;
}
