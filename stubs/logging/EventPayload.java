// Stand-in for ML Kit's usage log payload (not served) under the name the callers use: made from its builder,
// whose values it keeps.
package logging;

import payloads.EventPayloadBuilder;

public class EventPayload {
    public final EventPayloadBuilder builder;

    public EventPayload(EventPayloadBuilder builder) {
        this.builder = builder;
    }
}
