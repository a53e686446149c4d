/*
 * Stand-in for ML Kit's telemetry event types (not served) under the name the callers use: the
 * one event they log, a barcode scanner being closed.
 */
package telemetry;

public enum EventType {
    ON_DEVICE_BARCODE_CLOSE
}
