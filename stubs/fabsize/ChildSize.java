// Stands in for Material's wrap-content size of an ExtendedFloatingActionButton under a renamed name, as the
// match-parent size reads it: the button it measures (button) and its measured width (getWidth).
package fabsize;

import android.view.View;

public class ChildSize {
    public final View button;

    public ChildSize(View button) {
        this.button = button;
    }

    public int getWidth() {
        return button.getMeasuredWidth();
    }
}
