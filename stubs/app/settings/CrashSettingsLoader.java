/*
 * Stands in for crash reporting's settings provider (crash reporting is not served; nothing is
 * reported): handed to the uncaught-exception handler with each crash.
 */
package app.settings;

public interface CrashSettingsLoader {
}
