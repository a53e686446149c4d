package api;

/**
 * The settings page's web API as Retrofit creates it for the settings view model; the callers
 * name no request of it yet.
 */
public interface SettingsApi {
}
