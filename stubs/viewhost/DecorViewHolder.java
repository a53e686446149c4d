// Stands in for androidx.core's SoftwareKeyboardControllerCompat under a renamed name: the keyboard controller
// of a window's decor view, handed to the insets controllers (which don't need it).
package viewhost;

import android.view.View;

public final class DecorViewHolder {
    public final View view;

    public DecorViewHolder(View view) {
        this.view = view;
    }
}
