/*
 * Stands in for Play services' telemetry logging client (TelemetryLoggingClient). A plain
 * stand-in: nothing leaves the device, and every send completes at once.
 */
package app.telemetry;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class TransferClient {

    /** Accepts the packet; listeners hear of success right away. */
    public Sent sendTelemetry(TelemetryData data) {
        return new Sent();
    }

    /** A send that has already completed. */
    public static final class Sent {
        public Sent addListener(OnSuccessListener listener) {
            listener.onSuccess(null);
            return this;
        }
    }
}
