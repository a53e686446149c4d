// Stand-in for the crash reporting SDK's analytics connector logger (not served): events handed to connector go
// nowhere, since analytics is not served.
package analytics;

import android.os.Bundle;

public class ConnectorEventLogger {
    public final Connector connector = new Connector();

    /** The analytics connector: logs an event of an origin. */
    public static class Connector {
        public void logEvent(String origin, String name, Bundle params) {
        }
    }
}
