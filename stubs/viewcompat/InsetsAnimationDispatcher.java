/*
 * Plain stand-in for androidx.core's dispatch of a finished window insets animation down a view
 * tree (package-private in the served library) under the name the callers use: the callbacks are
 * kept by the library out of reach, so the end is not handed on.
 */
package viewcompat;

import android.view.View;

public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
    }
}
