/*
 * Stands in for ML Kit's Barcode under the name the code scanner delegate uses: wraps the source
 * the barcode's data comes from.
 */
package app.scanresult;

import app.shared.ScannedBarcode;

public final class SessionHolder {
    public final ScannedBarcode session;

    public SessionHolder(ScannedBarcode session) {
        this.session = session;
    }
}
