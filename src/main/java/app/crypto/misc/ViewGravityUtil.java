/*
 * Reports whether a view's horizontal gravity resolves to the right edge. Gravity is read from
 * FrameLayout params, falling back to the fixed default flag when the params are another type or
 * the gravity is -1.
 */
package app.crypto.misc;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ViewGravityUtil {

    public static boolean isEndAligned(View view) {
        int flag = 8388613;
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            int gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
            if (gravity != -1) flag = gravity;
        }
        int layoutDirection = view.getLayoutDirection();
        // getAbsoluteGravity maps relative start and end to left and right using the view's layout
        // direction; the horizontal bits are then masked with 7 and compared with 5,
        // Gravity.RIGHT.
        int absoluteGravity = Gravity.getAbsoluteGravity(flag, layoutDirection);
        return (absoluteGravity & 7) == 5;
    }
}
