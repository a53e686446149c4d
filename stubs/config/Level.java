// Stand-in for play-services' GoogleApi.Settings under the name the home page uses: DEFAULT holds DEFAULT_SETTINGS.
package config;

import com.google.android.gms.common.api.GoogleApi;

public final class Level {
    public static final Level DEFAULT = new Level(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public Level(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
