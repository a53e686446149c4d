/*
 * Stored in a toolbar spinner row's tag so recycled rows skip findViewById.
 */
package app.dialog;

import android.widget.TextView;

public final class SpinnerViewHolder {
    public TextView textView;
}
