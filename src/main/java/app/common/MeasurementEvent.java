/*
 * Applies a chosen theme ("light", "dark" or "default", which follows the system) to the app's
 * night mode.
 */
package app.common;

import androidx.appcompat.app.AppCompatDelegate;

public final class MeasurementEvent {
    private MeasurementEvent() {
    }

    public static void record(String theme) {
        if ("light".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
