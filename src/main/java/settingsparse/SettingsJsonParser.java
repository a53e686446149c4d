package settingsparse;

import app.crash.Settings;
import app.crash.SettingsJsonTransform;
import app.time.TimeProvider;

import org.json.JSONObject;

/**
 * Turns the crash-report settings JSON into Settings through the transform, with the clock the
 * expiry is counted from.
 */
public class SettingsJsonParser {
    public final TimeProvider timeProvider;
    public final SettingsJsonTransform transform;

    public SettingsJsonParser(TimeProvider timeProvider, SettingsJsonTransform transform) {
        this.timeProvider = timeProvider;
        this.transform = transform;
    }

    public Settings parse(JSONObject json) {
        return transform.createFromJson(timeProvider, json);
    }
}
