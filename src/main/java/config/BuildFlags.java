/*
 * Build-time flags of the app: level is the log level that the app list loader reads while it
 * sorts the apps.
 */
package config;

public final class BuildFlags {
    public static int level;

    private BuildFlags() {
    }
}
