package app.areaselector;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

/**
 * The state of a draggable floating window: its layout parameters in the window manager, its root
 * view, whether it is attached, the screen size and the lowest y it may take (below the status
 * bar). A drag moves layoutParams; when the drag ends the window docks at the nearer side edge.
 */
public class FloatingWindow {
    /** The window's views; root is the view added to the window manager. */
    public static class Binding {
        public View root;
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final Binding binding = new Binding();
    public final Point screenSize = new Point();
    public boolean attached;
    public int minY;

    public FloatingWindow(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }

    /**
     * The position at the side edge nearer to the window's centre, with y kept between minY and the
     * bottom of the screen; written into layoutParams when update is true. Null while the window has
     * no root view.
     */
    public Point getDockPosition(boolean update) {
        View root = binding.root;
        if (root == null) {
            return null;
        }
        int width = root.getWidth();
        int height = root.getHeight();
        int x = layoutParams.x + width / 2 < screenSize.x / 2 ? 0 : screenSize.x - width;
        int y = Math.max(minY, Math.min(layoutParams.y, screenSize.y - height));
        if (update) {
            layoutParams.x = x;
            layoutParams.y = y;
        }
        return new Point(x, y);
    }
}
