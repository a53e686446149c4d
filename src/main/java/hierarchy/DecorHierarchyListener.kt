/*
 * Watches the decor view below API 33 (SplashScreenController sets it): when the platform's
 * splash screen view is added, records whether the window fits the system windows in the
 * controller (read back on exit) and stops watching.
 */
package hierarchy

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import app.splash.SplashScreenController

class DecorHierarchyListener(
    val controller: SplashScreenController,
    val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            val insets = WindowInsets.Builder().build()
            val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            // The window fits the system windows unless the splash view consumes nothing and
            // leaves the rect empty.
            controller.decorFitsSystemWindows =
                !(insets === child.rootView.computeSystemWindowInsets(insets, rect) && rect.isEmpty)
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
