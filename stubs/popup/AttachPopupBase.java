/*
 * Stand-in for the popup library's AttachPopupView (not served) under the name the callers use: a
 * popup attached to a view, with the offsets, screen height, edge margin and container the
 * subclass sets, and the layout of its own content that the subclass names.
 */
package popup;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AttachPopupBase extends BasePopup {
    public int defaultOffset;
    public float translateX;
    public float translateY;
    public int screenHeight;
    public int edgeMargin;
    public FrameLayout attachPopupContainer;

    public AttachPopupBase(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }
}
