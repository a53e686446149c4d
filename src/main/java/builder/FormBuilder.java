/*
 * The Reed-Solomon encoder state of the app's copy of ZXing's QR encoder (ReedSolomonEncoder):
 * the Galois field it works in, and the generator polynomials found so far, cachedGenerators[d]
 * being the one of degree d. It starts with the degree 0 generator, 1; the encoder adds the
 * higher ones as it needs them.
 */
package builder;

import java.util.ArrayList;

import reedsolomon.GaloisField;
import reedsolomon.Polynomial;

public final class FormBuilder {
    public final GaloisField field;
    public final ArrayList cachedGenerators = new ArrayList();

    public FormBuilder(GaloisField field) {
        this.field = field;
        this.cachedGenerators.add(new Polynomial(field, new int[] {1}));
    }
}
