// Stand-in for Play services' GoogleApi.Settings under the name the telemetry client's maker uses:
// DEFAULT is the default settings (app.gms.ApiSettings, holding the real ones).
package api;

public final class ApiSettings {
    public static final app.gms.ApiSettings DEFAULT = app.gms.ApiSettings.DEFAULT;

    private ApiSettings() {
    }
}
