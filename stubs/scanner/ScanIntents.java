/*
 * Stand-in for ZXing Android Embedded's IntentIntegrator result parsing under the name the callers
 * use: parseResult gives the scan result of an activity result, or null when it is not a scan.
 */
package scanner;

import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import scan.ScanResult;

public final class ScanIntents {
    private ScanIntents() {
    }

    public static ScanResult parseResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        return result == null ? null : new ScanResult(result);
    }
}
