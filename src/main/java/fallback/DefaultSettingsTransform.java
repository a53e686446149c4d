/*
 * Crash reporting's default settings JSON transform (the one DelegatingHolder falls back to for any
 * "settings_version" other than 3): it gives the default settings whatever the JSON holds. Crash
 * reporting is not served, so those settings carry nothing (settings.SettingsData is a plain
 * stand-in), as with versioned.SettingsV3Transform.
 */
package fallback;

import app.archive.TimeSource;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;

public final class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(TimeSource clock, JSONObject json) {
        return new SettingsData();
    }
}
