/* Stand-in for appcompat's AppCompatDelegateImpl under the short name i0_2, with the fields and calls the app's inlined delegate code uses: l the window, v the action mode bar, A the sub-decor, b0 / c0 scratch rects, G the overlay-action-mode flag, K the panels, E the has-action-bar flag, P destroyed; x tells the window callback that a panel closed, y / z close the action menu / a panel (no panel views are kept here, so nothing more to close). */
package androidx.appcompat.app;

import android.graphics.Rect;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.widget.ActionBarContextView;

public class i0_2 {
    public Window l;
    public ActionBarContextView v;
    public ViewGroup A;
    public Rect b0;
    public Rect c0;
    public boolean G;
    public h0[] K;
    public boolean E;
    public boolean P;

    public void x(int featureId, h0 panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (menu != null && !P && l != null && l.getCallback() != null) {
            l.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void y(n_2 menu) {
    }

    public void z(h0 panel, boolean doCallback) {
        if (doCallback && panel != null) {
            x(panel.a, panel, null);
        }
    }
}
