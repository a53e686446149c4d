/*
 * The splash view holder for API 31 and up: the platform draws the splash screen itself, so no
 * container of our own is attached to the window.
 */
package app.splash;

import app.holder.TaskHolder;

import com.tellevo.file.SplashActivity;

public class SplashTaskHolder extends TaskHolder {
    /** The platform's splash screen view, handed over when the splash screen exits. */
    public android.window.SplashScreenView platformView;

    public SplashTaskHolder(SplashActivity activity) {
        super(activity);
    }

    @Override
    public void attachSplashView() {
        // Nothing to add: on API 31 the platform's splash screen view is shown instead.
    }
}
