/*
 * Stand-in for ML Kit's Barcode as the code scanner's result reaches its success callback
 * (ActionDispatcher kind 18): session is the barcode's source, whose getValue is the raw value
 * (null when it can't be read as text). Hands on to the served Barcode.
 */
package scan;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class SessionHolder {
    public final Source session;

    public SessionHolder(Barcode barcode) {
        this.session = new Source(barcode);
    }

    /** The barcode's source. */
    public static final class Source {
        public final Barcode barcode;

        public Source(Barcode barcode) {
            this.barcode = barcode;
        }

        public String getValue() {
            return barcode.getRawValue();
        }
    }
}
