/*
 * Stand-in for appcompat's MenuPopupHelper under the short name x_2, as the app's popup menu copies
 * (DataHolder, MultiHandler) make it: the real MenuPopupHelper over the menu and anchor. The
 * callers set the gravity (g) and the dismiss listener (k) as fields; they are handed on to the
 * real helper each time it is shown.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class x_2 extends MenuPopupHelper {
    public int g = Gravity.START;
    public PopupWindow.OnDismissListener k;

    public x_2(int popupStyleAttr, int popupStyleRes, Context context, View anchor, n_2 menu, boolean overflowOnly) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
    }

    @Override
    public boolean tryShow() {
        setGravity(g);
        setOnDismissListener(k);
        return super.tryShow();
    }

    @Override
    public boolean tryShow(int x, int y) {
        setGravity(g);
        setOnDismissListener(k);
        return super.tryShow(x, y);
    }
}
