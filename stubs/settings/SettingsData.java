/*
 * Stand-in for crash reporting's Settings (Crashlytics is not served; nothing is reported): the
 * settings parsed from the crash reporting settings JSON; the callers only hand them on.
 */
package settings;

public class SettingsData {
}
