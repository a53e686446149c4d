/*
 * Crash reporting's settings JSON transform for settings version 3 (the one DelegatingHolder picks
 * for "settings_version" 3). Crash reporting is not served, so the settings it builds carry
 * nothing (settings.SettingsData is a plain stand-in); the JSON is not read.
 */
package versioned;

import app.archive.TimeSource;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;

public final class SettingsV3Transform implements SettingsTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(TimeSource clock, JSONObject json) {
        return new SettingsData();
    }
}
