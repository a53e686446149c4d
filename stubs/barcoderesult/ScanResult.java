/*
 * Stand-in for zxing-android-embedded's IntentResult under the name the callers use: the outcome of
 * a scan started through barcode.ScanIntentBuilder; contents is the scanned text (null when the
 * scan was cancelled). Made from the served IntentResult (result).
 */
package barcoderesult;

import com.google.zxing.integration.android.IntentResult;

public final class ScanResult {
    public final IntentResult result;
    public final Object contents;

    public ScanResult(IntentResult result) {
        this.result = result;
        this.contents = result.getContents();
    }
}
