/*
 * Stand-in for ZXing's Version in the app's renamed copy of ZXing's QR encoder: version number,
 * total codewords and, per error correction level (by ordinal), the EC codewords per block with
 * the block groups, as a pair (b_2, c = ErrorCorrectionBlock[]). All taken from the served Version.
 */
package qrdecoder;

import androidx.appcompat.app.n_2;

import qrblocks.ErrorCorrectionBlock;

public final class Version {
    private static final Version[] VERSIONS = new Version[40];

    static {
        for (int i = 0; i < VERSIONS.length; i++) {
            VERSIONS[i] = new Version(com.google.zxing.qrcode.decoder.Version.getVersionForNumber(i + 1));
        }
    }

    public final com.google.zxing.qrcode.decoder.Version version;
    public final int number;
    public final int totalCodewords;
    public final n_2[] ecBlocks;

    private Version(com.google.zxing.qrcode.decoder.Version version) {
        this.version = version;
        this.number = version.getVersionNumber();
        this.totalCodewords = version.getTotalCodewords();
        ErrorCorrectionLevel[] levels = ErrorCorrectionLevel.values();
        this.ecBlocks = new n_2[levels.length];
        for (int i = 0; i < levels.length; i++) {
            com.google.zxing.qrcode.decoder.Version.ECBlocks blocks = version.getECBlocksForLevel(levels[i].level);
            com.google.zxing.qrcode.decoder.Version.ECB[] groups = blocks.getECBlocks();
            ErrorCorrectionBlock[] copies = new ErrorCorrectionBlock[groups.length];
            for (int j = 0; j < groups.length; j++) {
                copies[j] = new ErrorCorrectionBlock(groups[j].getCount(), groups[j].getDataCodewords());
            }
            this.ecBlocks[i] = new n_2(blocks.getECCodewordsPerBlock(), copies);
        }
    }

    /** The version of the given number, 1 to 40. */
    public static Version forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException();
        }
        return VERSIONS[number - 1];
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
