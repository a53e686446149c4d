/*
 * Takes the events the measurement service logs (app id, event name, parameters); LogTagCache
 * implements it.
 */
package tasks;

import android.os.Bundle;

public interface EventInterceptor {
    void onLogEvent(String appId, String eventName, Bundle params);
}
