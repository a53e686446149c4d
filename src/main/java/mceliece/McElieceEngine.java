/*
 * The Classic McEliece KEM engine of one parameter set, as the decapsulation reads it: the field
 * GF(2^m) and its mask, the code length n, the number of errors t, the rows of the public key
 * (m * t), the syndrome size in bytes (and whether its last byte is padded), the Benes network that
 * generates the support, and the ciphertext size (the syndrome and a 32-byte confirmation hash,
 * confirmHash). In the secret key the Goppa polynomial (irreducibleBytes) and the Benes network's
 * conditions (conditionBytes) follow the 40-byte seed part. syndrome computes the 2t syndromes of a
 * received word.
 * forParameters gives the engine of a named set (the "f" variants share their set's sizes).
 */
package mceliece;

import keyparams.McElieceParameters;
import support.GaloisField;

public final class McElieceEngine {
    public final int fieldDegree;
    public final int codeLength;
    public final int errorCount;
    public final int fieldMask;
    public final int publicKeyRows;
    public final int syndromeBytes;
    public final boolean usePadding;
    public final boolean confirmHash = true;
    public final int irreducibleBytes;
    public final int conditionBytes;
    public final GaloisField field;
    public final BenesNetwork benes;

    public McElieceEngine(int fieldDegree, int codeLength, int errorCount, int fieldPolynomial) {
        this.fieldDegree = fieldDegree;
        this.codeLength = codeLength;
        this.errorCount = errorCount;
        this.fieldMask = (1 << fieldDegree) - 1;
        this.publicKeyRows = fieldDegree * errorCount;
        this.syndromeBytes = (publicKeyRows + 7) / 8;
        this.usePadding = publicKeyRows % 8 != 0;
        this.irreducibleBytes = errorCount * 2;
        this.conditionBytes = (1 << (fieldDegree - 4)) * (2 * fieldDegree - 1);
        this.field = new GaloisField(fieldDegree, fieldPolynomial);
        this.benes = new BenesNetwork(codeLength, errorCount, fieldDegree);
    }

    /**
     * out[j] = sum over the set bits i of word of inverses[i] * support[i]^j, for j < 2t, where
     * inverses[i] is 1 / g(support[i])^2.
     */
    public void syndrome(short[] out, short[] inverses, short[] support, byte[] word) {
        int count = 2 * errorCount;
        for (int j = 0; j < count; j++) {
            out[j] = 0;
        }
        for (int i = 0; i < codeLength; i++) {
            short bit = (short) ((word[i >> 3] >> (i & 7)) & 1);
            short term = field.multiply(inverses[i], bit);
            for (int j = 0; j < count; j++) {
                out[j] ^= term;
                term = field.multiply(term, support[i]);
            }
        }
    }

    public int getCipherTextSize() {
        return syndromeBytes + 32;
    }

    public static McElieceEngine forParameters(McElieceParameters parameters) {
        String name = parameters.name;
        if (name.endsWith("f")) {
            name = name.substring(0, name.length() - 1);
        }
        switch (name) {
            case "mceliece348864":
                return new McElieceEngine(12, 3488, 64, 0x1009);
            case "mceliece460896":
                return new McElieceEngine(13, 4608, 96, 0x201B);
            case "mceliece6688128":
                return new McElieceEngine(13, 6688, 128, 0x201B);
            case "mceliece6960119":
                return new McElieceEngine(13, 6960, 119, 0x201B);
            case "mceliece8192128":
                return new McElieceEngine(13, 8192, 128, 0x201B);
            default:
                throw new IllegalArgumentException("unknown Classic McEliece parameter set: " + parameters.name);
        }
    }
}
