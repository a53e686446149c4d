/*
 * Stands in for androidx.activity's OnBackPressedCallback under its short name: callers pass the
 * initial enabled state and override handleOnBackPressed.
 */
package e;

import androidx.activity.OnBackPressedCallback;

public abstract class x_2 extends OnBackPressedCallback {
    public x_2(boolean enabled) {
        super(enabled);
    }
}
