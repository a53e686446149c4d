/*
 * Stand-in for crash reporting's app settings under the name settings.AppSettings (crash reporting
 * is not served; nothing is reported): the same settings as app.settings.AppSettings, which the
 * crash-time report step receives and only checks for null.
 */
package settings;

public class AppSettings extends app.settings.AppSettings {
}
