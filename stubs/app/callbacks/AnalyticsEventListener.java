// Stand-in for the analytics connector's event listener (measurement events forwarded to
// in-app messaging); analytics is not served, so nothing calls it.
package app.callbacks;

public interface AnalyticsEventListener {
}
