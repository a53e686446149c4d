/*
 * Stand-in for a popup-menu library's show action (not served) under its short name: run() shows
 * the menu window as a drop-down of its anchor at the given offsets.
 */
package zv;

import android.view.View;
import android.widget.PopupWindow;

public final class b implements Runnable {
    private final PopupWindow window;
    private final View anchor;
    private final int x;
    private final int y;

    public b(PopupWindow window, View anchor, int x, int y) {
        this.window = window;
        this.anchor = anchor;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        window.showAsDropDown(anchor, x, y);
    }
}
