/*
 * Listener handed to the ads start-up; the app does nothing once the ads are started.
 */
package screens;

import adsinit.AdsInitializer;

public final class AdsInitListener implements AdsInitializer.Listener {
    @Override
    public void onInitialized() {
    }
}
