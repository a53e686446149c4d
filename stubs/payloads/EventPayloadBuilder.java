/*
 * Stand-in for ML Kit's usage log payload builder (not served) under the name the callers use: the
 * event options a payload is built with.
 */
package payloads;

public class EventPayloadBuilder {
    public Object options;
}
