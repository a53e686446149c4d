/* Plain stand-in for appcompat's PopupMenu dismiss listener under the short name z1_2: set on the popup helper by the app's popup menu copies (MultiHandler, DataHolder), which keep no dismiss listener of their own to tell, so it only holds its owner. */
package androidx.appcompat.widget;

import android.widget.PopupWindow;

public final class z1_2 implements PopupWindow.OnDismissListener {
    public final Object a;

    public z1_2(Object owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss() {
    }
}
