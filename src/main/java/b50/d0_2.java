package b50;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/**
 * Reads the version and the format information of a QR symbol from its bit matrix (c), for the
 * app's QR decoder (ValueHolder.decode). d and e keep what r() and p() parsed; b set means the
 * matrix is read mirrored along its diagonal. s() puts the data mask back on after decodeMatrix
 * took it off. The version table is the served ZXing's; the version and format bit codes are
 * matched to the nearest valid code, at most 3 bits off.
 */
public final class d0_2 {
    /** The mask that a QR symbol's 15 format bits are XORed with. */
    private static final int FORMAT_INFO_MASK_QR = 0x5412;
    /** Versions built so far, by number. */
    private static final hr.g_2[] VERSIONS = new hr.g_2[41];

    public final Object c;
    public hr.g_2 d;
    public hr.d_2 e;
    public boolean b;

    public d0_2(pq.b bitMatrix) {
        int dimension = bitMatrix.b;
        // A symbol is 17 + 4 × version modules wide, at least 21.
        if (dimension < 21 || (dimension & 3) != 1) {
            throw jq.f_2.a();
        }
        this.c = bitMatrix;
    }

    private int copyBit(int i, int j, int bits) {
        pq.b matrix = (pq.b) this.c;
        boolean bit = this.b ? matrix.b(j, i) : matrix.b(i, j);
        return bit ? (bits << 1) | 1 : bits << 1;
    }

    /**
     * Reads the format information from both copies in the symbol; fails with a format error when
     * neither is within 3 bits of a valid code.
     */
    public hr.d_2 p() {
        if (this.e != null) {
            return this.e;
        }
        int bits1 = 0;
        for (int i = 0; i < 6; i++) {
            bits1 = copyBit(i, 8, bits1);
        }
        bits1 = copyBit(7, 8, bits1);
        bits1 = copyBit(8, 8, bits1);
        bits1 = copyBit(8, 7, bits1);
        for (int j = 5; j >= 0; j--) {
            bits1 = copyBit(8, j, bits1);
        }
        int dimension = ((pq.b) this.c).b;
        int bits2 = 0;
        int jMin = dimension - 7;
        for (int j = dimension - 1; j >= jMin; j--) {
            bits2 = copyBit(8, j, bits2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            bits2 = copyBit(i, 8, bits2);
        }
        int formatInfo = decodeFormat(bits1, bits2);
        if (formatInfo < 0) {
            // Some symbols carry the format bits without the mask.
            formatInfo = decodeFormat(bits1 ^ FORMAT_INFO_MASK_QR, bits2 ^ FORMAT_INFO_MASK_QR);
        }
        if (formatInfo < 0) {
            throw jq.f_2.a();
        }
        ErrorCorrectionLevel level = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
        this.e = new hr.d_2(hr.c_2.valueOf(level.name()), (byte) (formatInfo & 0x07));
        return this.e;
    }

    /**
     * Reads the version: up to version 6 it follows from the size; from 7 on it is read from the
     * top-right block, then from the bottom-left one, and must agree with the size.
     */
    public hr.g_2 r() {
        if (this.d != null) {
            return this.d;
        }
        int dimension = ((pq.b) this.c).b;
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return version(provisionalVersion);
        }
        int versionBits = 0;
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        int number = decodeVersion(versionBits);
        if (number > 0 && 17 + 4 * number == dimension) {
            this.d = version(number);
            return this.d;
        }
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        number = decodeVersion(versionBits);
        if (number > 0 && 17 + 4 * number == dimension) {
            this.d = version(number);
            return this.d;
        }
        throw jq.f_2.a();
    }

    /** Puts the data mask of the parsed format back on the matrix; nothing without a format. */
    public void s() {
        if (this.e == null) {
            return;
        }
        int maskIndex = dramerex.g_2.A(8)[this.e.b];
        pq.b matrix = (pq.b) this.c;
        int dimension = matrix.b;
        for (int row = 0; row < dimension; row++) {
            for (int col = 0; col < dimension; col++) {
                if (fc.a.a(maskIndex, row, col)) {
                    matrix.a(col, row);
                }
            }
        }
    }

    /** The 5 format bits whose masked code is nearest either reading, or -1 when none is within 3 bits. */
    private static int decodeFormat(int masked1, int masked2) {
        int bestDifference = Integer.MAX_VALUE;
        int best = -1;
        for (int data = 0; data < 32; data++) {
            int code = ((data << 10) | bchRemainder(data << 10, 0x537, 10)) ^ FORMAT_INFO_MASK_QR;
            if (code == masked1 || code == masked2) {
                return data;
            }
            int difference = Integer.bitCount(masked1 ^ code);
            if (difference < bestDifference) {
                bestDifference = difference;
                best = data;
            }
            if (masked1 != masked2) {
                difference = Integer.bitCount(masked2 ^ code);
                if (difference < bestDifference) {
                    bestDifference = difference;
                    best = data;
                }
            }
        }
        return bestDifference <= 3 ? best : -1;
    }

    /** The version (7 to 40) whose 18-bit code is nearest the bits read, or -1 when none is within 3 bits. */
    private static int decodeVersion(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int best = -1;
        for (int number = 7; number <= 40; number++) {
            int code = (number << 12) | bchRemainder(number << 12, 0x1F25, 12);
            if (code == versionBits) {
                return number;
            }
            int difference = Integer.bitCount(versionBits ^ code);
            if (difference < bestDifference) {
                bestDifference = difference;
                best = number;
            }
        }
        return bestDifference <= 3 ? best : -1;
    }

    /** The BCH check bits of value (data already shifted left by degree) for the given generator. */
    private static int bchRemainder(int value, int generator, int degree) {
        int remainder = value;
        for (int bit = 31 - Integer.numberOfLeadingZeros(remainder); bit >= degree; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= generator << (bit - degree);
            }
        }
        return remainder;
    }

    /** The copy's version for the number, built from the served ZXing's version table. */
    private static synchronized hr.g_2 version(int number) {
        hr.g_2 cached = VERSIONS[number];
        if (cached != null) {
            return cached;
        }
        Version served = Version.getVersionForNumber(number);
        hr.c_2[] levels = hr.c_2.values();
        androidx.appcompat.app.n_2[] ecBlocks = new androidx.appcompat.app.n_2[levels.length];
        for (hr.c_2 level : levels) {
            Version.ECBlocks blocks = served.getECBlocksForLevel(ErrorCorrectionLevel.valueOf(level.name()));
            Version.ECB[] servedTypes = blocks.getECBlocks();
            av.c_2[] blockTypes = new av.c_2[servedTypes.length];
            for (int i = 0; i < servedTypes.length; i++) {
                blockTypes[i] = new av.c_2(servedTypes[i].getCount(), servedTypes[i].getDataCodewords());
            }
            ecBlocks[level.ordinal()] = new androidx.appcompat.app.n_2(blocks.getECCodewordsPerBlock(), blockTypes);
        }
        cached = new hr.g_2(number, served.getAlignmentPatternCenters(), ecBlocks, served.getTotalCodewords());
        VERSIONS[number] = cached;
        return cached;
    }
}
