/*
 * Stand-in for ML Kit's usage log event builder (not served) under the name the barcode scanner's
 * close uses: made with the event type (26) and a flag, then given the model type and the logged
 * scanner options before the event payload is made from it; telemetry is not sent.
 */
package events;

import telemetry.AdSourceResponseInfoCollector;
import telemetry.ModelType;

public final class EventBuilder {
    public final int eventType;
    public final boolean flag;
    public ModelType modelType;
    public AdSourceResponseInfoCollector scannerOptions;

    public EventBuilder(int eventType, boolean flag) {
        this.eventType = eventType;
        this.flag = flag;
    }
}
