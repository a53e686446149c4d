/* Stands in for ML Kit's telemetry log event (not served; analytics) under the name the barcode code uses: the event's data and its kind. Nothing is sent. */
package app.payloads;

public final class AuthHandler {
    public final Object data;
    public final int kind;

    public AuthHandler(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
