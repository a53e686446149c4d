/*
 * Debug level of the app list; 0 logs nothing extra.
 */
package app.config;

public final class DebugConfig {
    public static final int LEVEL = 0;

    private DebugConfig() {
    }
}
