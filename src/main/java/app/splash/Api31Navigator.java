/*
 * The splash view holder for API 31 and up: the platform draws the splash screen itself, so no
 * container of our own is attached to the window.
 */
package app.splash;

import app.callbacks.ResourceHandler;

import com.tellevo.file.SplashActivity;

public class Api31Navigator extends ResourceHandler {
    public Api31Navigator(SplashActivity activity) {
        super(activity);
    }

    @Override
    public void attachContainer() {
        // Nothing to add: on API 31 the platform's splash screen view is shown instead.
    }
}
