/*
 * Stand-in for ZXing's QR encoder fit check under the name the QR segment code uses: whether the
 * given number of data bits fits a version at a correction level, from ZXing's codeword tables.
 */
package qr;

import com.google.zxing.qrcode.decoder.Version;
import encoding.CorrectionLevel;
import qrspec.QrVersion;

public final class Capacity {
    private Capacity() {
    }

    public static boolean fits(int bitCount, QrVersion version, CorrectionLevel level) {
        Version real = version.real();
        int dataBytes = real.getTotalCodewords() - real.getECBlocksForLevel(level.real()).getTotalECCodewords();
        return dataBytes >= (bitCount + 7) / 8;
    }
}
