/*
 * A barcode scanner's loaded detector as the scanner's users share it (ML Kit's barcode scanner
 * task): the options it was made with, the detector released when the last user closes it, whether
 * the thick (bundled) model runs, and the logger its close event goes to. anyClosed tells that some
 * session was closed.
 */
package barcode;

import app.barcode.BarcodeDetectorDelegate;
import app.scanner.ScanOptions;

import common.ScannerLifecycle;

import telemetry.EventLogger;

public class BarcodeScannerSession extends ScannerLifecycle {
    public static volatile boolean anyClosed;

    public final ScanOptions options;
    public final BarcodeDetectorDelegate detector;
    public final EventLogger eventLogger;
    public final boolean thickModel;

    public BarcodeScannerSession(ScanOptions options, BarcodeDetectorDelegate detector, EventLogger eventLogger,
            boolean thickModel) {
        this.options = options;
        this.detector = detector;
        this.eventLogger = eventLogger;
        this.thickModel = thickModel;
    }
}
