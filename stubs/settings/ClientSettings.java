/*
 * Stand-in for Play services' GoogleApi.Settings under the name the ML Kit telemetry client uses:
 * DEFAULT holds the library's default settings.
 */
package settings;

import com.google.android.gms.common.api.GoogleApi;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ClientSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
