/*
 * Insets listener of the audio list's album views (kind 21: the album grid, kind 22: the bucket
 * selector): both are padded by the system bars and cutout at the sides and the bottom, so their
 * content stays clear of the navigation bar in edge-to-edge mode.
 */
package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EventAction implements OnApplyWindowInsetsListener {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        v.setPadding(bars.left, v.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }
}
