// Stand-in for the ZXing embedded library's CaptureManager under the name the callers use: the scanning activity
// and whether the scanned image is saved with the result.
package app.barcode.capture;

import android.app.Activity;

public class CaptureHandler {
    public final Activity activity;
    public boolean saveImage;

    public CaptureHandler(Activity activity) {
        this.activity = activity;
    }

    /** Ends the capture: the scanning activity finishes, its result already set. */
    public void finishCapture() {
        activity.finish();
    }
}
