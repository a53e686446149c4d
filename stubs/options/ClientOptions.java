/*
 * Stand-in for Play services' GoogleApi.Settings under the name the callers use: DEFAULT holds the
 * real default settings.
 */
package options;

import com.google.android.gms.common.api.GoogleApi;

public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ClientOptions(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
