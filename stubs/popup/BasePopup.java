/*
 * Stand-in for the popup library's BasePopupView (not served) under the name the callers use: a
 * popup laid over the window as a view; dismiss() takes it off its parent.
 */
package popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopup extends FrameLayout {
    public BasePopup(Context context) {
        super(context);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
