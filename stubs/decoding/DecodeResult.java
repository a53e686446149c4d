// Stands in for ZXing's DecoderResult under the name the callers use (the app carries its own copy of the barcode decoder): the raw
// bytes, the text, the byte segments, the error correction level, the structured append sequence and parity, the symbology modifier,
// and how many errors were corrected.
package decoding;

import java.util.List;

public class DecodeResult {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;
    public final int structuredAppendSequenceNumber;
    public final int structuredAppendParity;
    public final int symbologyModifier;
    public int errorsCorrected;

    public DecodeResult(byte[] rawBytes, String text, List byteSegments, String ecLevel, int saSequence, int saParity, int symbologyModifier) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.structuredAppendSequenceNumber = saSequence;
        this.structuredAppendParity = saParity;
        this.symbologyModifier = symbologyModifier;
    }
}
