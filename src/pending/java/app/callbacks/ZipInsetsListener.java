/*
 * Pads ZipActivity's content frame so it clears a display cutout. When the insets carry a cutout,
 * the frame in binding.d gets the cutout's safe left and right insets as padding. In multi-window
 * or picture-in-picture mode it gets zero padding plus a WindowModeHelper call instead. Without a
 * cutout nothing changes.
 */
package app.callbacks;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.util3.WindowModeHelper;

import com.tellevo.file.activity.ZipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ZipInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ZipActivity activity;

    public ZipInsetsListener(ZipActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DisplayCutout cutout;
        int stable = ZipActivity.stable;
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // For example, safe insets of left 80 and right 0 give padding (80, 0, 0, 0); top and
        // bottom always stay 0.
        if ((cutout = insets.getDisplayCutout()) != null) {
            int l = cutout.getSafeInsetLeft();
            int r = cutout.getSafeInsetRight();
            ZipActivity zipActivity = this.activity;
            // In split-screen or picture-in-picture the cutout padding is dropped.
            if (zipActivity.isInMultiWindowMode() || zipActivity.isInPictureInPictureMode()) {
                WindowModeHelper.onMultiWindowMode(zipActivity);
                androidx.lifecycle.f1_2 binding = zipActivity.binding;
                if (binding != null) {
                    ((FrameLayout) binding.d).setPadding(0, 0, 0, 0);
                } else {
                    // A binding that is not yet set throws here rather than skipping the padding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                androidx.lifecycle.f1_2 binding2 = zipActivity.binding;
                if (binding2 != null) {
                    ((FrameLayout) binding2.d).setPadding(l, 0, r, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // The insets are returned unchanged and not consumed, so child views still receive them.
        return insets;
    }
}
