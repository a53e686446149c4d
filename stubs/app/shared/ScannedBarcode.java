/*
 * Stands in for the code scanner's parcelled-barcode source under the name the delegate activity
 * uses: wraps the barcode the scanner activity returned.
 */
package app.shared;

import com.google.android.gms.internal.mlkit_code_scanner.zzoz;

public final class ScannedBarcode {
    public final zzoz barcode;

    public ScannedBarcode(zzoz barcode) {
        this.barcode = barcode;
    }
}
