/*
 * Stand-in for zxing-android-embedded's IntentIntegrator under the name the callers use, whose
 * callers set the extras (extras) and the capture activity (captureActivity) as fields:
 * initiateScan starts the scan through the served IntentIntegrator with them, and
 * parseActivityResult reads its result (null when the result is not a scan's).
 */
package barcode;

import android.app.Activity;
import android.content.Intent;

import barcoderesult.ScanResult;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;
import java.util.Map;

public final class ScanIntentBuilder {
    public final Activity activity;
    public final HashMap extras = new HashMap();
    public Class captureActivity;

    public ScanIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    public void initiateScan() {
        IntentIntegrator integrator = new IntentIntegrator(this.activity);
        for (Object o : this.extras.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            integrator.addExtra((String) entry.getKey(), entry.getValue());
        }
        if (this.captureActivity != null) {
            integrator.setCaptureActivity(this.captureActivity);
        }
        integrator.initiateScan();
    }

    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        return result == null ? null : new ScanResult(result);
    }
}
