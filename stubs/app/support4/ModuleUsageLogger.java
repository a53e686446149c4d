/*
 * Stands in for ML Kit's usage logger (not served; analytics): accepts each logged event and drops
 * it. resolveModelId gives the id the log events are tagged with; nothing is logged, so it is empty.
 */
package app.support4;

public class ModuleUsageLogger {
    public void logUsage(Object payload, IconSettingClick event) {
    }

    public String resolveModelId() {
        return "";
    }
}
