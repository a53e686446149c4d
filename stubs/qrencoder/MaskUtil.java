/*
 * Stand-in for ZXing's MatrixUtil.buildMatrix and MaskUtil's first penalty rule in the app's
 * renamed copy of ZXing's QR encoder (the served ones are package-private): lays out finder,
 * separator, timing and alignment patterns, the dark module, format and version information and
 * the masked data bits of a QR code; scores runs of five or more same-colour modules.
 */
package qrencoder;

import barcode.WriterException;

import barcodecommon.BitArray;

import qrdecoder.ErrorCorrectionLevel;
import qrdecoder.Version;

public final class MaskUtil {
    private static final int[][] POSITION_DETECTION_PATTERN = {
            {1, 1, 1, 1, 1, 1, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 1, 1, 1, 1, 1, 1},
    };

    private static final int[][] POSITION_ADJUSTMENT_PATTERN = {
            {1, 1, 1, 1, 1},
            {1, 0, 0, 0, 1},
            {1, 0, 1, 0, 1},
            {1, 0, 0, 0, 1},
            {1, 1, 1, 1, 1},
    };

    // Where the 15 format bits go around the top-left finder pattern, as {x, y}.
    private static final int[][] TYPE_INFO_COORDINATES = {
            {8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8},
            {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8},
    };

    private static final int VERSION_INFO_POLY = 0x1F25;
    private static final int TYPE_INFO_POLY = 0x537;
    private static final int TYPE_INFO_MASK_PATTERN = 0x5412;

    private MaskUtil() {
    }

    /** Fills matrix with the QR code of dataBits at ecLevel and version, masked by maskPattern. */
    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern, ByteMatrix matrix) throws WriterException {
        for (byte[] row : matrix.bytes) {
            java.util.Arrays.fill(row, (byte) -1);
        }
        embedBasicPatterns(version, matrix);
        embedTypeInfo(ecLevel, maskPattern, matrix);
        maybeEmbedVersionInfo(version, matrix);
        embedDataBits(dataBits, maskPattern, matrix);
    }

    /** Penalty for runs of five or more same-colour modules, in rows or in columns. */
    public static int penaltyRule1(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        int iLimit = isHorizontal ? matrix.height : matrix.width;
        int jLimit = isHorizontal ? matrix.width : matrix.height;
        byte[][] array = matrix.bytes;
        for (int i = 0; i < iLimit; i++) {
            int numSameBitCells = 0;
            int prevBit = -1;
            for (int j = 0; j < jLimit; j++) {
                int bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    if (numSameBitCells >= 5) {
                        penalty += 3 + (numSameBitCells - 5);
                    }
                    numSameBitCells = 1;
                    prevBit = bit;
                }
            }
            if (numSameBitCells >= 5) {
                penalty += 3 + (numSameBitCells - 5);
            }
        }
        return penalty;
    }

    private static boolean isEmpty(int value) {
        return value == -1;
    }

    private static void embedBasicPatterns(Version version, ByteMatrix matrix) throws WriterException {
        embedPositionDetectionPatternsAndSeparators(matrix);
        // The dark module beside the bottom-left finder pattern.
        if (matrix.get(8, matrix.height - 8) == 0) {
            throw new WriterException("Dark module already set");
        }
        matrix.set(8, matrix.height - 8, 1);
        maybeEmbedPositionAdjustmentPatterns(version, matrix);
        embedTimingPatterns(matrix);
    }

    private static void embedPositionDetectionPatternsAndSeparators(ByteMatrix matrix) throws WriterException {
        int pdpWidth = POSITION_DETECTION_PATTERN[0].length;
        embedPattern(POSITION_DETECTION_PATTERN, 0, 0, matrix);
        embedPattern(POSITION_DETECTION_PATTERN, matrix.width - pdpWidth, 0, matrix);
        embedPattern(POSITION_DETECTION_PATTERN, 0, matrix.width - pdpWidth, matrix);

        int hspWidth = 8;
        embedHorizontalSeparator(0, hspWidth - 1, matrix);
        embedHorizontalSeparator(matrix.width - hspWidth, hspWidth - 1, matrix);
        embedHorizontalSeparator(0, matrix.width - hspWidth, matrix);

        int vspSize = 7;
        embedVerticalSeparator(vspSize, 0, matrix);
        embedVerticalSeparator(matrix.height - vspSize - 1, 0, matrix);
        embedVerticalSeparator(vspSize, matrix.height - vspSize, matrix);
    }

    private static void embedPattern(int[][] pattern, int xStart, int yStart, ByteMatrix matrix) {
        for (int y = 0; y < pattern.length; y++) {
            int[] row = pattern[y];
            for (int x = 0; x < row.length; x++) {
                matrix.set(xStart + x, yStart + y, row[x]);
            }
        }
    }

    private static void embedHorizontalSeparator(int xStart, int yStart, ByteMatrix matrix) throws WriterException {
        for (int x = 0; x < 8; x++) {
            if (!isEmpty(matrix.get(xStart + x, yStart))) {
                throw new WriterException("Separator module already set");
            }
            matrix.set(xStart + x, yStart, 0);
        }
    }

    private static void embedVerticalSeparator(int xStart, int yStart, ByteMatrix matrix) throws WriterException {
        for (int y = 0; y < 7; y++) {
            if (!isEmpty(matrix.get(xStart, yStart + y))) {
                throw new WriterException("Separator module already set");
            }
            matrix.set(xStart, yStart + y, 0);
        }
    }

    private static void maybeEmbedPositionAdjustmentPatterns(Version version, ByteMatrix matrix) {
        if (version.number < 2) {
            return;
        }
        int[] coordinates = version.version.getAlignmentPatternCenters();
        for (int y : coordinates) {
            for (int x : coordinates) {
                // Skip the places taken by finder patterns.
                if (y >= 0 && x >= 0 && isEmpty(matrix.get(x, y))) {
                    embedPattern(POSITION_ADJUSTMENT_PATTERN, x - 2, y - 2, matrix);
                }
            }
        }
    }

    private static void embedTimingPatterns(ByteMatrix matrix) {
        for (int i = 8; i < matrix.width - 8; i++) {
            int bit = (i + 1) % 2;
            if (isEmpty(matrix.get(i, 6))) {
                matrix.set(i, 6, bit);
            }
            if (isEmpty(matrix.get(6, i))) {
                matrix.set(6, i, bit);
            }
        }
    }

    private static int findMSBSet(int value) {
        return 32 - Integer.numberOfLeadingZeros(value);
    }

    private static int calculateBCHCode(int value, int poly) {
        int msbSetInPoly = findMSBSet(poly);
        value <<= msbSetInPoly - 1;
        while (findMSBSet(value) >= msbSetInPoly) {
            value ^= poly << (findMSBSet(value) - msbSetInPoly);
        }
        return value;
    }

    /**
     * This stub does not check the mask pattern, unlike ZXing's MatrixUtil, which throws a
     * WriterException for any mask pattern outside 0 to 7 when it makes these format bits. Here -1
     * goes on and leaves the data bits unmasked. A value of 8 or more fails only later, in
     * dataMaskBit, with an IllegalArgumentException.
     */
    private static void embedTypeInfo(ErrorCorrectionLevel ecLevel, int maskPattern, ByteMatrix matrix) {
        // 5 bits of level and mask, 10 of BCH code, masked: 15 bits, the first written last.
        int typeInfo = (ecLevel.level.getBits() << 3) | maskPattern;
        int typeInfoBits = ((typeInfo << 10) | calculateBCHCode(typeInfo, TYPE_INFO_POLY)) ^ TYPE_INFO_MASK_PATTERN;
        for (int i = 0; i < 15; i++) {
            int bit = (typeInfoBits >> i) & 1;
            int[] coordinates = TYPE_INFO_COORDINATES[i];
            matrix.set(coordinates[0], coordinates[1], bit);
            if (i < 8) {
                matrix.set(matrix.width - i - 1, 8, bit);
            } else {
                matrix.set(8, matrix.height - 7 + (i - 8), bit);
            }
        }
    }

    private static void maybeEmbedVersionInfo(Version version, ByteMatrix matrix) {
        if (version.number < 7) {
            return;
        }
        // 6 bits of version and 12 of BCH code, laid out from the last bit.
        int versionInfoBits = (version.number << 12) | calculateBCHCode(version.number, VERSION_INFO_POLY);
        int bitIndex = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 3; j++) {
                int bit = (versionInfoBits >> bitIndex) & 1;
                bitIndex++;
                matrix.set(i, matrix.height - 11 + j, bit);
                matrix.set(matrix.height - 11 + j, i, bit);
            }
        }
    }

    private static boolean dataMaskBit(int maskPattern, int x, int y) {
        int intermediate;
        int temp;
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 0x1;
                break;
            case 1:
                intermediate = y & 0x1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = ((y / 2) + (x / 3)) & 0x1;
                break;
            case 5:
                temp = y * x;
                intermediate = (temp & 0x1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = ((temp & 0x1) + (temp % 3)) & 0x1;
                break;
            case 7:
                temp = y * x;
                intermediate = ((temp % 3) + ((y + x) & 0x1)) & 0x1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    private static void embedDataBits(BitArray dataBits, int maskPattern, ByteMatrix matrix) throws WriterException {
        int bitIndex = 0;
        int direction = -1;
        // Two-module columns from the bottom right, zigzagging up and down, skipping the
        // vertical timing pattern.
        int x = matrix.width - 1;
        int y = matrix.height - 1;
        while (x > 0) {
            if (x == 6) {
                x -= 1;
            }
            while (y >= 0 && y < matrix.height) {
                for (int i = 0; i < 2; i++) {
                    int xx = x - i;
                    if (!isEmpty(matrix.get(xx, y))) {
                        continue;
                    }
                    boolean bit;
                    if (bitIndex < dataBits.size) {
                        bit = dataBits.get(bitIndex);
                        bitIndex++;
                    } else {
                        bit = false;
                    }
                    if (maskPattern != -1 && dataMaskBit(maskPattern, xx, y)) {
                        bit = !bit;
                    }
                    matrix.set(xx, y, bit ? 1 : 0);
                }
                y += direction;
            }
            direction = -direction;
            y += direction;
            x -= 2;
        }
        if (bitIndex != dataBits.size) {
            throw new WriterException("Not all bits consumed: " + bitIndex + '/' + dataBits.size);
        }
    }
}
