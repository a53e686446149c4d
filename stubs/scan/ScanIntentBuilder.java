/*
 * Stand-in for ZXing Android Embedded's IntentIntegrator under the name the side menu uses: the
 * extras (by name) and the capture activity of a scan, launched with launch (the result comes back
 * to the activity's onActivityResult, read by scanner.ScanIntents).
 */
package scan;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.HashMap;
import java.util.Map;

public class ScanIntentBuilder {
    public final Activity activity;
    public final HashMap extras = new HashMap();
    public Class captureActivity;

    public ScanIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        for (Object entry : extras.entrySet()) {
            Map.Entry extra = (Map.Entry) entry;
            integrator.addExtra((String) extra.getKey(), extra.getValue());
        }
        if (captureActivity != null) {
            integrator.setCaptureActivity(captureActivity);
        }
        integrator.initiateScan();
    }
}
