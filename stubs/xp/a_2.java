// Stand-in for the code scanner's GmsBarcodeScannerOptions under its short name: the barcode formats (0: all) and
// whether manual input is allowed, built into the real options.
package xp;

import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;

public final class a_2 {
    public final GmsBarcodeScannerOptions options;

    public a_2(int formats, boolean allowManualInput) {
        GmsBarcodeScannerOptions.Builder builder = new GmsBarcodeScannerOptions.Builder();
        if (formats != 0) {
            builder.setBarcodeFormats(formats);
        }
        if (allowManualInput) {
            builder.allowManualInput();
        }
        this.options = builder.build();
    }
}
