/*
 * Stand-in for the crash reporting SDK's cached settings file (not served) under the name the
 * callers use: the file the settings JSON is written to.
 */
package settingscache;

import java.io.File;

public class SettingsFileCache {
    public final File file;

    public SettingsFileCache(File file) {
        this.file = file;
    }
}
