/*
 * Stand-in for the crash reporting SDK's analytics event logger (not served) under the name the
 * callers use: takes an app-exception event's parameters (onEvent) to hand on to analytics.
 */
package events;

import android.os.Bundle;

public interface EventSink {
    void onEvent(Bundle params);
}
