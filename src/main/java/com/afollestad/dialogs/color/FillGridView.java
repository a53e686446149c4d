/*
 * A GridView whose height comes from all of its rows rather than from the height its parent
 * offers. The constructors pass straight to GridView, and only onMeasure changes how it behaves.
 */
package com.afollestad.dialogs.color;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FillGridView extends GridView {

    public FillGridView(Context context) {
        super(context);
    }

    public FillGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Final so that subclasses keep this height rule. The width spec is passed through unchanged.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an effectively unbounded height so every row is laid out.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
