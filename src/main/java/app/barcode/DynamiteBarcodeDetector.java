package app.barcode;

import android.content.Context;
import android.util.Log;

import app.input.InputFrame;
import app.scanner.ScanOptions;
import app.support4.ImmutableObjectArray;
import app.support4.ModuleUsageLogger;

import java.util.ArrayList;

/**
 * The detector backend that runs in the barcode module downloaded through Play services. The app
 * loads no such module, so this backend never counts as loaded and finds no barcodes; the thin
 * backend is the one that works.
 */
public final class DynamiteBarcodeDetector implements BarcodeDetectorDelegate {
    /** Read only to initialise the class before the module version is checked. */
    public static final ImmutableObjectArray sharedArray = null;

    public final Context context;
    public final ScanOptions options;
    public final ModuleUsageLogger logger;

    public DynamiteBarcodeDetector(Context context, ScanOptions options, ModuleUsageLogger logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public ArrayList detectBarcodes(InputFrame frame) {
        Log.w("DynamiteBarcodeDetector", "barcode module not available; no barcodes detected");
        return new ArrayList();
    }
}
