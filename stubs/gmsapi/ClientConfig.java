/*
 * Stand-in for Play services' GoogleApi.Settings under the name the callers use: defaults holds
 * the real DEFAULT_SETTINGS.
 */
package gmsapi;

import com.google.android.gms.common.api.GoogleApi;

public final class ClientConfig {
    public static final ClientConfig defaults = new ClientConfig(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ClientConfig(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
