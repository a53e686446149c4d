// Stands in for Cronet's logger (org.chromium.net.impl.CronetLogger, not served) as the callers use it: one traffic record per finished request. The plain stand-in keeps no log.
package app.dispatch3;

public class StateValue {
    public void logTraffic(long requestId, FileInfo info) {
    }
}
