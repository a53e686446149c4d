/* Plain stand-in for vanniktech's ColorPickerView (not served): c whether alpha can be picked, a(color, notify) sets the picked colour (kept in color). */
package com.vanniktech.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorPickerView extends LinearLayout {
    public boolean c;
    public int color;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int color, boolean notify) {
        this.color = color;
    }
}
