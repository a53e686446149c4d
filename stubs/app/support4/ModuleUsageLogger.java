/*
 * Stands in for ML Kit's usage logger (not served; analytics): accepts each logged event and drops
 * it.
 */
package app.support4;

public class ModuleUsageLogger {
    public void logUsage(Object payload, IconSettingClick event) {
    }
}
