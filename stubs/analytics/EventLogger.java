// Stand-in for the analytics SDK's event logging (not served): screens and services report their events here;
// analytics is not served, so nothing is sent.
package analytics;

import android.os.Bundle;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String name, Bundle params) {
    }
}
