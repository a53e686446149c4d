package capture;

import android.app.Activity;
import android.os.Handler;

import app.tasks3.TaggedHolder;

import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The capture state of the barcode scan screen (ZxingCaptureActivity): zxing-android-embedded's
 * CaptureManager, with the parts the screen reads open as fields. initializeFromIntent, onPause
 * and onResume are the served manager's own. The screen's onDestroy sets destroyed, cancels timer
 * and clears handler itself. orientationLock is the orientation that the manager locked, which the
 * screen saves across recreation. callback is what the screen hands to its barcode view; nothing in
 * the tree shows which TaggedHolder it is, so none is made here.
 */
public class ActivityHolder extends CaptureManager {
    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public TaggedHolder callback;
    public boolean destroyed;
    public final InactivityTimer timer;
    public final Handler handler;
    public int orientationLock = -1;

    public ActivityHolder(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.handler = new Handler();
        // Like the manager's own timer: the screen closes after a while without use.
        this.timer = new InactivityTimer(activity, activity::finish);
    }

    @Override
    protected void lockOrientation() {
        super.lockOrientation();
        this.orientationLock = this.activity.getRequestedOrientation();
    }
}
