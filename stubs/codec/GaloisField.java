// Stand-in for ZXing's GenericGF (served) under the name the app's copy of a barcode decoder uses:
// wraps the real field; DEFAULT is the 64-element MaxiCode field, the one the decoder built over it
// (app.crypto.gcm.Address) corrects codewords in.
package codec;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    public static final GaloisField DEFAULT = new GaloisField(GenericGF.MAXICODE_FIELD_64);

    public final GenericGF value;

    public GaloisField(GenericGF value) {
        this.value = value;
    }
}
