/*
 * Installs the splash screen: it applies the post-splash theme, watches decor view children below
 * API 33, and wraps exit callbacks in a listener that removes that watch.
 */
package app.splash

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup

import com.tellevo.file.CallbackDispatcher
import com.tellevo.file.SplashActivity

import hierarchy.DecorHierarchyListener

import k2.f0_2 as SplashImpl

class SplashScreenController(splashActivity: SplashActivity) : SplashImpl(splashActivity) {
    /**
     * Starts true; on exit below API 33 the listener applies this value to the window.
     */
    var decorFitsSystemWindows = true

    val hierarchyListener = DecorHierarchyListener(this, splashActivity)
    override fun b() {
        val current = context as SplashActivity
        setPostSplashScreenTheme(current.theme, TypedValue())

        if (Build.VERSION.SDK_INT < 33) {
            (current.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
        }
    }

    override fun c(listener: Any?) =
        (context as SplashActivity).splashScreen.setOnExitAnimationListener(SplashExitListener(this, listener as CallbackDispatcher))
}
