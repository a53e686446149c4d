/*
 * Adjusts the horizontal padding of one activity's root layout to match the display cutout on each
 * insets pass, and kind picks the activity when the listener is built. A pass with no cutout
 * leaves the layout untouched, so padding from an earlier pass stays in place. Every branch
 * returns the insets it received unchanged, so they are never consumed here.
 */
package app.callbacks;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.ZxingCaptureActivity;

import app.util3.MultiWindowHelper;

/**
 * Pads the FTP server screen (kind 0) or the QR capture screen (any other kind) by the display
 * cutout's safe insets; in multi-window or picture-in-picture mode the padding is cleared.
 */
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * 0 casts host to FtpServerActivity and any other value casts it to ZxingCaptureActivity; a
     * host of the wrong class fails with ClassCastException on the first insets pass.
     */
    public final int kind;
    public final BaseAppCompatActivity host;

    public CutoutInsetsListener(BaseAppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch (kind) {
            case 0: {
                FtpServerActivity activity = (FtpServerActivity) host;
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    int left = cutout.getSafeInsetLeft();
                    int right = cutout.getSafeInsetRight();
                    // Only the left and right safe insets are applied, and top and bottom stay 0.
                    // For example, a 90 px cutout on the left gives padding (90, 0, 0, 0).
                    if (!activity.isInMultiWindowMode() && !activity.isInPictureInPictureMode()) {
                        RelativeLayout layout = (RelativeLayout) activity.views.rootLayout;
                        layout.setPadding(left, 0, right, 0);
                    } else {
                        // Outside full-screen mode the helper is told about the multi-window state
                        // and all padding is reset to zero.
                        MultiWindowHelper.onMultiWindowMode(activity);
                        RelativeLayout layout = (RelativeLayout) activity.views.rootLayout;
                        layout.setPadding(0, 0, 0, 0);
                    }
                }
                return insets;
            }
            default: {
                ZxingCaptureActivity activity = (ZxingCaptureActivity) host;
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    int left = cutout.getSafeInsetLeft();
                    int right = cutout.getSafeInsetRight();
                    // Follows the same rule as kind 0, but pads the capture screen's binding root
                    // instead.
                    if (!activity.isInMultiWindowMode() && !activity.isInPictureInPictureMode()) {
                        RelativeLayout layout = (RelativeLayout) activity.activityBinding.rootLayout;
                        layout.setPadding(left, 0, right, 0);
                    } else {
                        MultiWindowHelper.onMultiWindowMode(activity);
                        RelativeLayout layout = (RelativeLayout) activity.activityBinding.rootLayout;
                        layout.setPadding(0, 0, 0, 0);
                    }
                }
                return insets;
            }
        }
    }
}
