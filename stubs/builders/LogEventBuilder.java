/*
 * Stand-in for ML Kit's usage log event builder (not served) under the name the callers use: the
 * event type and a flag given on construction (read by nothing here), then the client type and the
 * payload; an events.LogEvent is made from it. The logging stand-in sends nothing.
 */
package builders;

import logging.ClientType;
import logging.EventPayload;

public final class LogEventBuilder {
    public final int eventType;
    public final boolean flag;
    public ClientType type;
    public EventPayload payload;

    public LogEventBuilder(int eventType, boolean flag) {
        this.eventType = eventType;
        this.flag = flag;
    }
}
