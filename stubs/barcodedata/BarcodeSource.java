/*
 * Stand-in for ML Kit's BarcodeSource (barcode-scanning-common, internal: where a Barcode reads its
 * values from) under the name the callers use; it is the served interface.
 */
package barcodedata;

public interface BarcodeSource extends com.google.mlkit.vision.barcode.common.internal.BarcodeSource {
}
