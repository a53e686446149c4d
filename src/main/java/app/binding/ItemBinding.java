package app.binding;

import android.widget.TextView;

/**
 * The views of the folder-size row that the size calculator reports into: countView shows the
 * size and counts.
 */
public final class ItemBinding {
    public TextView countView;
}
