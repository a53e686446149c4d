/*
 * ZXing's ReedSolomonDecoder over the app's GenericGF copy (rq.a), as the QR decoder uses it:
 * E(received, twoS) corrects the codewords in place and returns how many were corrected, or throws
 * rq.c_2 when they cannot be corrected. The work is handed on to the served ZXing decoder over the
 * same field (rq.a.l, ZXing's QR_CODE_FIELD_256). The consent flow holds one under the same short
 * name as its request parameters and reads nothing from it.
 */
package m50;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public class c_2 {
    private final ReedSolomonDecoder decoder;

    public c_2(rq.a field) {
        if (field != rq.a.l) {
            throw new IllegalArgumentException("unsupported Galois field");
        }
        this.decoder = new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256);
    }

    public int E(int[] received, int twoS) throws rq.c_2 {
        int[] before = received.clone();
        try {
            decoder.decode(received, twoS);
        } catch (ReedSolomonException e) {
            throw new rq.c_2(e.getMessage());
        }
        int corrected = 0;
        for (int i = 0; i < received.length; i++) {
            if (received[i] != before[i]) {
                corrected++;
            }
        }
        return corrected;
    }
}
