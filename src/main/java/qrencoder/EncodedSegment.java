/*
 * One segment of a minimal QR encoding (ZXing MinimalEncoder's ResultList.ResultNode, in the app's
 * renamed copy): its mode, the start and length (in characters) of the text it covers, the index
 * of its charset in the encoder's set, and the result list (owner) it belongs to. characterCount
 * is what the count field holds: encoded bytes in byte mode, characters otherwise.
 */
package qrencoder;

import barcodecommon.EncodingTable;

import qrdecoder.Mode;

import support.QrGraphBuilder;

public final class EncodedSegment {
    public final ResultList owner;
    public final Mode mode;
    public final int start;
    public final int charsetIndex;
    public final int length;

    public EncodedSegment(ResultList owner, Mode mode, int start, int charsetIndex, int length) {
        this.owner = owner;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    public int characterCount() {
        if (mode != Mode.BYTE) {
            return length;
        }
        QrGraphBuilder encoder = (QrGraphBuilder) owner.encoder;
        String text = ((String) encoder.contents).substring(start, start + length);
        return text.getBytes(((EncodingTable) encoder.encoderSet).encoders[charsetIndex].charset()).length;
    }
}
