/*
 * Stand-in for the popup library's BasePopupView (not served) under the name the callers use: a
 * popup laid over the window as a view; dismiss() takes it off its parent.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopup extends FrameLayout {
    public BasePopup(Context context) {
        super(context);
    }

    /** The settings the popup is shown with (the library's popupInfo). */
    public lu.g_2 a;

    /** Shows the popup: lays it over the window of its anchor view (or of its activity). */
    public BasePopup k() {
        View root = a != null && a.b != null ? a.b.getRootView()
                : getContext() instanceof Activity ? ((Activity) getContext()).getWindow().getDecorView() : null;
        if (root instanceof ViewGroup && getParent() == null) {
            ((ViewGroup) root).addView(this);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
