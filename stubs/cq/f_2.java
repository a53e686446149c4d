/*
 * Stand-in for ZXing's DecoderResult under the short name f_2 (the app carries its own copy of the
 * QR decoder): the decoded values of decoding.DecodeResult, with h the number of corrected errors
 * and j the extra data of a mirrored read (QRCodeDecoderMetaData), as the short-named decoder sets
 * them.
 */
package cq;

import decoding.DecodeResult;
import java.util.List;

public class f_2 extends DecodeResult {
    public int h;
    public Object j;

    public f_2(byte[] rawBytes, String text, List byteSegments, String ecLevel, int saSequence, int saParity, int symbologyModifier) {
        super(rawBytes, text, byteSegments, ecLevel, saSequence, saParity, symbologyModifier);
    }
}
