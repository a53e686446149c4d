// Stand-in for material's TabLayout.TabView under the name the callers use: a tab's view whose content size is the span of its visible children, as the tab indicator reads it.
package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ContentTabView extends LinearLayout {
    public ContentTabView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        boolean initialized = false;
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                left = initialized ? Math.min(left, view.getLeft()) : view.getLeft();
                right = initialized ? Math.max(right, view.getRight()) : view.getRight();
                initialized = true;
            }
        }
        return right - left;
    }

    public int getContentHeight() {
        boolean initialized = false;
        int top = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                top = initialized ? Math.min(top, view.getTop()) : view.getTop();
                bottom = initialized ? Math.max(bottom, view.getBottom()) : view.getBottom();
                initialized = true;
            }
        }
        return bottom - top;
    }
}
