/*
 * Stand-in for ZXing's ECIEncoderSet in the app's renamed copy of ZXing's QR encoder: the charset
 * encoders that a minimal encoding may switch between (encoders), read by index.
 */
package barcodecommon;

import java.nio.charset.CharsetEncoder;

public final class EncodingTable {
    public final CharsetEncoder[] encoders;

    public EncodingTable(CharsetEncoder[] encoders) {
        this.encoders = encoders;
    }
}
