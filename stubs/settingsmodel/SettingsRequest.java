/*
 * Stand-in for the crash reporting SDK's settings request (not served) under the name the callers
 * use: the app instance id the settings were asked for.
 */
package settingsmodel;

public class SettingsRequest {
    public final Object instanceId;

    public SettingsRequest(Object instanceId) {
        this.instanceId = instanceId;
    }
}
