/*
 * Stand-in for the measurement SDK's network state monitor (not served). Analytics is not served,
 * so nothing is uploaded and the stand-in reports no connection.
 */
package upload;

public class NetworkMonitor {
    public boolean isConnected() {
        return false;
    }
}
