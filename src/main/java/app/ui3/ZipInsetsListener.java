/*
 * Keeps ZipActivity's content clear of a display cutout. When the insets report a cutout, it pads
 * the binding's d view (a FrameLayout) on the left and right by the cutout's safe insets. In
 * multi-window or picture-in-picture mode it removes all padding instead. Without a cutout the
 * existing padding stays. The insets are returned unchanged, so they are not consumed.
 */
package app.ui3;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.common.CutoutHelper;

import com.tellevo.file.activity.ZipActivity;

public final class ZipInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ZipActivity activity;

    public ZipInsetsListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int defaultValue = ZipActivity.defaultValue;
        h00.k_2.f(view, "v");
        h00.k_2.f(windowInsets, "insets");
        int noInset = 0;
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            int safeInsetLeft = displayCutout.getSafeInsetLeft();
            int safeInsetRight = displayCutout.getSafeInsetRight();
            // Either mode takes the zero-padding branch after CutoutHelper.logCutoutOverlap is
            // called.
            if (this.activity.isInMultiWindowMode() || this.activity.isInPictureInPictureMode()) {
                CutoutHelper.logCutoutOverlap(this.activity);
                androidx.lifecycle.f1_2 zipBinding = this.activity.binding;
                if (zipBinding == null) {
                    // A missing binding is reported to h00.k_2.n by name; if that call returns,
                    // throw null ends the method with a NullPointerException.
                    h00.k_2.n("binding");
                    throw null;
                }
                ((FrameLayout) zipBinding.d).setPadding(0, 0, 0, 0);
            } else {
                androidx.lifecycle.f1_2 zipBinding2 = this.activity.binding;
                if (zipBinding2 == null) {
                    h00.k_2.n("binding");
                    throw null;
                }
                ((FrameLayout) zipBinding2.d).setPadding(safeInsetLeft, noInset, safeInsetRight, noInset);
            }
        }
        return windowInsets;
    }
}
