/*
 * Stands in for ML Kit's barcode scanner options format enum (not served).
 */
package app.support4;

public enum ScannerFormat {
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    ITF,
    QR_CODE,
    UPC_A,
    UPC_E,
    PDF417,
    AZTEC
}
