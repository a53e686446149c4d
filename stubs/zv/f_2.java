/*
 * Stand-in for a popup-menu library's menu (not served) under its short name: a menu window and,
 * when i is set, a background window d shown centred behind it. g() shows the menu as a
 * drop-down of the anchor at the given offsets once the anchor is laid out; f() and d() are half
 * the menu's width and height, so callers can centre it on the anchor.
 */
package zv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class f_2 {
    public boolean i;
    public final PopupWindow d;
    public final PopupWindow e;

    public f_2(Context context) {
        this.d = new PopupWindow(new FrameLayout(context), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.e = new PopupWindow(new FrameLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public int f() {
        View content = e.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return content.getMeasuredWidth() / 2;
    }

    public int d() {
        View content = e.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return content.getMeasuredHeight() / 2;
    }

    public void g(View anchor, int x, int y) {
        if (e.isShowing() || !anchor.isAttachedToWindow()) {
            return;
        }
        Runnable show = new b(e, anchor, x, y);
        anchor.post(() -> {
            if (i) {
                d.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            }
            show.run();
        });
    }
}
