package ecc;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import galois.GaloisField;
import galois.ReedSolomonError;

/**
 * Reed-Solomon error correction over the given field (ZXing's decoder does the work): decode
 * corrects the received codewords in place, given the number of error correction codewords, and
 * returns how many it changed. Too many errors throw ReedSolomonError.
 */
public final class ErrorCorrector {
    public final GaloisField field;
    private final ReedSolomonDecoder decoder;

    public ErrorCorrector(GaloisField field) {
        this.field = field;
        this.decoder = new ReedSolomonDecoder(new GenericGF(field.primitive, field.size, field.generatorBase));
    }

    public int decode(int[] received, int twoS) throws ReedSolomonError {
        int[] before = received.clone();
        try {
            decoder.decode(received, twoS);
        } catch (ReedSolomonException e) {
            throw new ReedSolomonError(e.getMessage());
        }
        int changed = 0;
        for (int i = 0; i < received.length; i++) {
            if (received[i] != before[i]) {
                changed++;
            }
        }
        return changed;
    }
}
