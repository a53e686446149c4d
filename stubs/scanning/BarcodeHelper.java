/*
 * Stand-in for Play services code scanner's scanner client (internal to the library) under the
 * name the callers use: the activity that starts the scan, the scan options, the one pending scan
 * result shared by all clients with its lock, and whether the scanner UI module was already
 * requested. waitForModule is where the library logs how long a scan attempt took and its status;
 * that telemetry is not served, so it records nothing.
 */
package scanning;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

public class BarcodeHelper {
    public static final Object LOCK = new Object();
    public static final AtomicReference PENDING_RESULT = new AtomicReference();
    public static boolean UI_REQUESTED;

    public final FragmentActivity activity;
    public final Config config;

    public BarcodeHelper(FragmentActivity activity, Config config) {
        this.activity = activity;
        this.config = config;
    }

    public void waitForModule(long startElapsedRealtime, int status, long startTimeMillis) {}

    /** The scan options: the barcode formats to look for and whether the camera may zoom itself. */
    public static final class Config {
        public final int[] supportedFormats;
        public final boolean enableAutoZoom;

        public Config(int[] supportedFormats, boolean enableAutoZoom) {
            this.supportedFormats = supportedFormats;
            this.enableAutoZoom = enableAutoZoom;
        }
    }
}
