/*
 * Pads the given view horizontally by the display cutout's safe insets. In multi-window or
 * picture-in-picture mode it instead calls Unhandler.disableCutout on the activity and clears the
 * padding.
 */
package app.callbacks;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.tellevo.file.activity.Porpoise;

import app.util3.Unhandler;

public final class CutoutInsetsListener2 implements View.OnApplyWindowInsetsListener {

    public final Porpoise activity;
    public final View view;

    public CutoutInsetsListener2(Porpoise activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        final DisplayCutout cutout = insets.getDisplayCutout();
        // With no cutout the padding is left as it is; the insets are returned unchanged in every
        // case, so none are consumed.
        if (cutout != null) {
            final int insetLeft = cutout.getSafeInsetLeft();
            final int insetRight = cutout.getSafeInsetRight();
            if (activity.isInMultiWindowMode() || activity.isInPictureInPictureMode()) {
                Unhandler.disableCutout(activity);
                view.setPadding(0, 0, 0, 0);
            } else {
                view.setPadding(insetLeft, 0, insetRight, 0);
            }
        }
        return insets;
    }
}
