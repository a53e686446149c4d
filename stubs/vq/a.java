/*
 * Stand-in for zxing-android-embedded's IntentIntegrator under its short name: the extras of the
 * scan (b), the capture screen (c), and a() to start the scan, handed on to the real
 * IntentIntegrator.
 */
package vq;

import android.app.Activity;
import com.google.zxing.integration.android.IntentIntegrator;
import java.util.HashMap;
import java.util.Map;

public class a {
    public final Activity activity;
    public final HashMap b = new HashMap();
    public Class c;

    public a(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        for (Object entry : b.entrySet()) {
            Map.Entry extra = (Map.Entry) entry;
            integrator.addExtra((String) extra.getKey(), extra.getValue());
        }
        if (c != null) {
            integrator.setCaptureActivity(c);
        }
        integrator.initiateScan();
    }
}
