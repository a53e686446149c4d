// Stand-in for ML Kit's usage log event factory (not served) under the name the callers use: createEvent makes
// the event to log.
package logging;

import events.LogEvent;

public interface EventSource {
    LogEvent createEvent();
}
