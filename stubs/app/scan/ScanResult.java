/*
 * Stands in for zxing-android-embedded's BarcodeResult under the name the scan callback uses:
 * the decoded zxing Result.
 */
package app.scan;

import com.google.zxing.Result;

public class ScanResult {
    public final Result result;

    public ScanResult(Result result) {
        this.result = result;
    }
}
