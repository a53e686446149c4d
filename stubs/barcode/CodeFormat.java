/*
 * Stand-in for ZXing's BarcodeFormat under the name the scanner screen uses: the formats handed to
 * the decoder factory, which matches them to ZXing's by constant name.
 */
package barcode;

public enum CodeFormat {
    QR_CODE,
    CODE_39
}
