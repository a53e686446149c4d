/*
 * Stand-in for ZXing Android Embedded's IntentResult (final in the library) under the name the
 * callers use: contents is the scanned text, null when the scan was cancelled.
 */
package scan;

import com.google.zxing.integration.android.IntentResult;

public class ScanResult {
    public final Object contents;

    public ScanResult(IntentResult result) {
        this.contents = result.getContents();
    }
}
