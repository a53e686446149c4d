/*
 * Turns the crash-report settings JSON into Settings.
 */
package app.crash;

import org.json.JSONObject;

import app.time.TimeProvider;

public interface SettingsJsonTransform {
    Settings createFromJson(TimeProvider timeProvider, JSONObject json);
}
