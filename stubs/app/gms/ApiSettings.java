/* Stand-in for Play services' GoogleApi.Settings under the name the callers use: the default settings a client is built with, holding the real ones. */
package app.gms;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ApiSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
