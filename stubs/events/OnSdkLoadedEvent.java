/*
 * Plain stand-in for the ads SDK's "onSdkLoaded" event (the ads SDK is not served) under the name
 * the callers use: made with no arguments and sent to the ad view once the friendly obstructions
 * are added; it carries nothing.
 */
package events;

public final class OnSdkLoadedEvent {
    public OnSdkLoadedEvent() {
    }
}
