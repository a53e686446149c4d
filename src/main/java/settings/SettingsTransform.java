/*
 * Crash reporting's settings JSON transform (Crashlytics' SettingsJsonTransform, as the app's copy
 * of its settings parser picks one by settings_version): builds the settings from the JSON with
 * the given clock.
 */
package settings;

import app.archive.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    SettingsData buildFromJson(TimeSource clock, JSONObject json) throws JSONException;
}
