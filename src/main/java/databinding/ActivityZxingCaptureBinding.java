/*
 * View binding of the activity_zxing_capture layout: the root LinearLayout and the views the
 * screen keeps, each found by its id. Like the other bindings it only stores what it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityZxingCaptureBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final RelativeLayout fragmentLayout;
    public final ToggleButton switchFlashlight;

    public ActivityZxingCaptureBinding(LinearLayout rootView,
            AppBarLayout appBar,
            RelativeLayout fragmentLayout,
            ToggleButton switchFlashlight) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentLayout = fragmentLayout;
        this.switchFlashlight = switchFlashlight;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
