/*
 * Stands in for crash reporting's app settings (crash reporting is not served; nothing is
 * reported): the settings a start-up check receives before sending cached reports.
 */
package app.settings;

public class AppSettings {
}
