/*
 * Plain stand-in for Material's ListItemLayout (from a newer Material than the served one), with what
 * the app's settle task uses: dragHelper the drag helper (the drag.DialogActionTask stub; none until
 * something sets it), dragState (2 settling), and settleTo(x, y), which ends the settle at the stored
 * position: the layout is idle again (0).
 */
package com.google.android.material.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import drag.DialogActionTask;

public class ListItemLayout extends FrameLayout {
    public DialogActionTask dragHelper;
    public int dragState;

    public ListItemLayout(Context context) {
        super(context);
    }

    public ListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void settleTo(int x, int y) {
        dragState = 0;
    }
}
