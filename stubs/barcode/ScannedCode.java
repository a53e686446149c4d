/*
 * Stand-in for ML Kit's Barcode under the name the callers use: a served Barcode over its source,
 * which the app's copy reads directly as session.
 */
package barcode;

import barcodedata.BarcodeSource;

import com.google.mlkit.vision.barcode.common.Barcode;

public class ScannedCode extends Barcode {
    public final BarcodeSource session;

    public ScannedCode(BarcodeSource session) {
        super(session);
        this.session = session;
    }
}
