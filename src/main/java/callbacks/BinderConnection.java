/*
 * Window insets listener of ZxingCaptureActivity's fragment layout (kind 1): keeps the scanner
 * clear of a display cutout by padding the layout left and right by the cutout's safe insets, and
 * removes the padding in multi-window or picture-in-picture mode, as ZipInsetsListener does for
 * ZipActivity. Without a cutout the padding stays. The insets are returned unchanged.
 */
package callbacks;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.tellevo.file.activity.ZxingCaptureActivity;

public final class BinderConnection implements View.OnApplyWindowInsetsListener {
    public final ZxingCaptureActivity activity;
    public final int kind;

    public BinderConnection(ZxingCaptureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null && activity.binding != null) {
            RelativeLayout layout = activity.binding.fragmentLayout;
            if (activity.isInMultiWindowMode() || activity.isInPictureInPictureMode()) {
                layout.setPadding(0, 0, 0, 0);
            } else {
                layout.setPadding(cutout.getSafeInsetLeft(), 0, cutout.getSafeInsetRight(), 0);
            }
        }
        return insets;
    }
}
