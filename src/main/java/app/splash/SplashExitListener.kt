/*
 * Restores the activity's own window styling when the system splash screen exits, then hands the
 * splash view to the ready listener to fade out. The controller supplies the activity and the
 * decor-fits setting.
 */
package app.splash

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.window.SplashScreen
import android.window.SplashScreenView

import com.tellevo.file.CallbackDispatcher
import com.tellevo.file.SplashActivity

import app.dispatch3.ResultHolder

import themes.ThemeHelper

class SplashExitListener(
    val splashController: SplashScreenController,
    val readyListener: CallbackDispatcher
) :
    SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(view: SplashScreenView) {
        val splashController1 = splashController
        val splashActivity = splashController1.context as SplashActivity
        if (Build.VERSION.SDK_INT < 33) {
            // One TypedValue is reused: each successful resolve overwrites it before its data is
            // read, and a failed resolve leaves that window setting unchanged.
            val value = TypedValue()
            val theme = splashActivity.theme
            val window = splashActivity.window
            if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
                window.statusBarColor = value.data
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
                window.navigationBarColor = value.data
            }
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, value, true)) {
                // Int.MIN_VALUE is the flag for drawing system bar backgrounds
                if (value.data != 0) {
                    window.addFlags(Int.MIN_VALUE)
                } else {
                    window.clearFlags(Int.MIN_VALUE)
                }
            }
            val group = window.decorView as ViewGroup
            ThemeHelper.applySystemBarAppearance(theme, group, value)
            // Removes the hierarchy listener the controller attaches on the same API levels, so
            // later decor changes no longer reach it.
            group.setOnHierarchyChangeListener(null)
            window.setDecorFitsSystemWindows(splashController1.decorFitsSystemWindows)
        }

        val provider = ResultHolder(splashActivity)
        (provider.value as SplashTaskHolder).platformView = view
        // Below API 33 the styling above is done before the fade-out begins.
        readyListener.playSplashExitAnimation(provider)
    }

}
