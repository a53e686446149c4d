/*
 * Pages a TextViewer's text as the user scrolls near either end. When the bottom of the last child
 * comes within 300 px of the visible bottom, it grows readLimit and reloads. When the scroll
 * offset is under 300 px, it shrinks readLimit and reloads. Both paths allow at most one reload
 * per second, using the timestamp kept in the viewer's byteCount field. They require
 * boundaryListener to be an AccountHolder whose owner is a TextViewer.
 */
package com.tellevo.file.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.holders.AccountHolder;

import com.tellevo.file.activity.TextViewer;

public class InteractiveScrollView extends ScrollView {
    public Marker boundaryListener;

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context) {
        super(context);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Needs at least one child. For example, a child bottom of 5000, scrollY 4500 and height
        // 300 leave 200 px to the bottom, which takes the bottom branch.
        int childBottom = getChildAt(getChildCount() - 1).getBottom();
        int height = getHeight();
        int distanceToBottom = (childBottom - (getScrollY() + height));
        Marker listener = this.boundaryListener;
        if (listener != null) {
            if (distanceToBottom < 300) {
                AccountHolder holder = (AccountHolder) listener;
                holder.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                TextViewer textActivity = (TextViewer) holder.owner;
                // byteCount holds the time of the last reload, so a burst of scroll events within
                // one second causes no more than one reload.
                if (currentTimeMillis - textActivity.byteCount >= 1000) {
                    int limit = textActivity.readLimit;
                    int position = textActivity.scrollPosition;
                    // The cast widens the sum to long before comparing it with fileLength. The
                    // limit grows by half of scrollPosition, so limit 1000 and position 400 become
                    // 1200.
                    if ((long) limit + position < textActivity.fileLength) {
                        textActivity.readLimit = limit + (position / 2);
                        textActivity.byteCount = System.currentTimeMillis();
                        textActivity.loadFile(t / 2 - 300);
                    }
                }
            } else if (t < 300) {
                AccountHolder holder2 = (AccountHolder) listener;
                holder2.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                TextViewer textActivity2 = (TextViewer) holder2.owner;
                if (currentTimeMillis2 - textActivity2.byteCount >= 1000) {
                    int limit2 = textActivity2.readLimit;
                    if (limit2 > 0) {
                        // Shrinks by half of scrollPosition and clamps at zero. For example, limit
                        // 100 and position 400 give -100, which is stored as 0.
                        int newLimit = limit2 - (textActivity2.scrollPosition / 2);
                        textActivity2.readLimit = newLimit;
                        textActivity2.readLimit = Math.max(0, newLimit);
                        textActivity2.byteCount = System.currentTimeMillis();
                        textActivity2.loadFile(((textActivity2.scrollView.getChildAt(0).getMeasuredHeight() - textActivity2.scrollView.getHeight()) / 2) + 300);
                    }
                }
            }
        }

        // The parent's scroll handling runs after any reload triggered above.
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnBottomTopReachedListener(Marker listener) {
        this.boundaryListener = listener;
    }
}
