/*
 * A detected barcode: session is the detector's data for it (format, value type, raw value,
 * corners and the parsed contents).
 */
package app.results;

import app.barcode.BarcodeData;

public class SessionHolder {
    public final BarcodeData session;

    public SessionHolder(BarcodeData session) {
        this.session = session;
    }
}
