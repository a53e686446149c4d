// Stand-in for Play services' GoogleApi.Settings under the name the callers use: how an API client
// runs its calls; only the default settings are used.
package app.api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
