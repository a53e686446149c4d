/*
 * State of the capture overlay's floating video window: its window manager and layout params, the
 * overlay view and the video view it moves, the display size, and whether it is attached. The
 * overlay frame sits margin inside the window.
 */
package overlay;

import android.graphics.Point;
import android.view.WindowManager;

public class ProgressListener {
    /** Holds one view of the overlay. */
    public static final class ViewHolder {
        public Object view;
    }

    public static int margin;

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ViewHolder overlay = new ViewHolder();
    public final ViewHolder videoHolder = new ViewHolder();
    public final Point displaySize = new Point();
    public boolean attached;

    public ProgressListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }
}
