/*
 * Stand-in for Play services' GoogleApi client under the name the callers use (the location and
 * telemetry clients): getService is the bound remote service. Play services is not served, so no
 * service is ever bound and it gives null.
 */
package apiclient;

public abstract class BaseClient {
    public Object getService() {
        return null;
    }
}
