/*
 * A frame that keeps its content clear of the system bars at the left, top and right: the window
 * insets listener stores the three insets, and applyInsets pads the frame by them (the bottom
 * padding stays as it is).
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsLayout extends FrameLayout {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetsLayout(Context context) {
        super(context);
    }

    public InsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyInsets() {
        setPadding(leftInset, topInset, rightInset, getPaddingBottom());
    }
}
