/*
 * A thumbnail load whose result is delivered through its CrashSettingsLoader.
 */
package imageloader;

public final class SettingsLoadTask {
    public final CrashSettingsLoader cache;

    public SettingsLoadTask(CrashSettingsLoader cache) {
        this.cache = cache;
    }
}
