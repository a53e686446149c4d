/* Stand-in for treerecyclerview's SwipeLayout (not served): a frame for a swipeable item; callers only name the edge it is dragged from (DragEdge). */
package com.baozi.treerecyclerview.widget.swipe;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    public SwipeLayout(Context context) {
        super(context);
    }
}
