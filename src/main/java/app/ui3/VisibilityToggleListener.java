/*
 * Hides the given view (GONE) while the button is checked and shows it again (VISIBLE) when the
 * button is unchecked.
 */
package app.ui3;

import android.view.View;
import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;

    public VisibilityToggleListener(View view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.view.setVisibility(z ? 8 : 0);
    }
}
