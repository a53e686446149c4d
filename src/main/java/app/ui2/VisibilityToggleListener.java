/*
 * Links a checkable control to a view's visibility: checking it hides the view with GONE (8), and
 * unchecking shows it with VISIBLE (0). Modes 0 to 3 and the default branch all apply this same
 * rule. Modes 1 to 3 also read RemoteManagerActivity.defaultMode, which does not change the
 * result.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

import com.tellevo.file.activity.RemoteManagerActivity;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;

    public final int mode;

    public VisibilityToggleListener(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        View view = this.view;
        // Starts as VISIBLE so that an unchecked control shows the view; for example, isChecked
        // true gives 8 and the view is hidden.
        int i2 = 0;
        switch (i) {
            case 0: {
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
                break;
            }
            case 1: {
                int i3 = RemoteManagerActivity.defaultMode;
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
                break;
            }
            case 2: {
                int i4 = RemoteManagerActivity.defaultMode;
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
                break;
            }
            case 3: {
                int i5 = RemoteManagerActivity.defaultMode;
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
                break;
            }
            default: {
                if (z) {
                    i2 = 8;
                }
                view.setVisibility(i2);
            }
        }
    }
}
