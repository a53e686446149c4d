/*
 * The state of a floating window: its window manager and layout params (x, y), whether it is
 * attached, its view binding (root), the screen size, the lowest y it may have (topLimit, below
 * the status bar) and the points it snaps to. findSnapPoint gives the snap point nearest to the
 * window, or null when there is none.
 */
package floating;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class PopupState {
    /** The view binding of the window's layout, as far as moving it needs: its root view. */
    public static final class Binding {
        public final View root;

        public Binding(View root) {
            this.root = root;
        }
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final Binding binding;
    public final Point screenSize = new Point();
    public final ArrayList<Point> snapPoints = new ArrayList<>();
    public boolean attached;
    public int topLimit;

    public PopupState(WindowManager windowManager, WindowManager.LayoutParams layoutParams, Binding binding) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

    // With any, the point nearest to the window's current position (squared distance).
    public Point findSnapPoint(boolean includeCurrent) {
        Point best = null;
        long bestDistance = Long.MAX_VALUE;
        for (Point point : snapPoints) {
            long dx = point.x - layoutParams.x;
            long dy = point.y - layoutParams.y;
            long distance = dx * dx + dy * dy;
            if ((includeCurrent || distance != 0) && distance < bestDistance) {
                best = point;
                bestDistance = distance;
            }
        }
        return best;
    }
}
