/*
 * Stand-in for ZXing's BarcodeFormat in the app's renamed copy of ZXing's QR writer: the format a
 * writer is asked for (the copy's QR writer ignores it). Matched to ZXing's by constant name.
 */
package barcode;

public enum BarcodeFormat {
    QR_CODE
}
