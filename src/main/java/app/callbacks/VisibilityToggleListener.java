/*
 * Hides the target view when the button becomes checked and shows it when unchecked, using GONE so
 * the hidden view takes no layout space.
 */
package app.callbacks;

import android.view.View;
import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View target;

    public VisibilityToggleListener(View target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int v = (checked ? View.GONE : View.VISIBLE);
        this.target.setVisibility(v);
    }
}
