/*
 * Stand-in for ZXing's EncodeHintType in the app's renamed copy of ZXing's QR writer: the keys of
 * the hints the writer reads. Matched to ZXing's by constant name.
 */
package barcode;

public enum EncodeHint {
    ERROR_CORRECTION,
    CHARACTER_SET,
    MARGIN,
    GS1_FORMAT,
    QR_VERSION,
    QR_MASK_PATTERN,
    QR_COMPACT
}
