/*
 * Stand-in for ZXing's EncodeHintType under the name the QR screen uses: the keys of the hints it
 * hands to qrgen.QrWriter, which matches them to ZXing's by constant name.
 */
package barcode;

public enum HintType {
    ERROR_CORRECTION,
    CHARACTER_SET
}
