/*
 * Stand-in for ZXing's QR Version under the name the QR segment code uses: hands on to
 * com.google.zxing.qrcode.decoder.Version of the same number.
 */
package qrspec;

import com.google.zxing.qrcode.decoder.Version;

public final class QrVersion {
    private final Version real;

    private QrVersion(Version real) {
        this.real = real;
    }

    public static QrVersion forNumber(int number) {
        return new QrVersion(Version.getVersionForNumber(number));
    }

    public int getNumber() {
        return real.getVersionNumber();
    }

    public Version real() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
