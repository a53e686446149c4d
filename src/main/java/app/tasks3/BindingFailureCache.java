/*
 * The cache of service binding failures kept in the "hsdp_report_cache" preferences (key
 * "pending_reports", entries "package:errorCode:count"); readers and writers of that set lock on
 * this class.
 */
package app.tasks3;

public final class BindingFailureCache {
    private BindingFailureCache() {
    }
}
