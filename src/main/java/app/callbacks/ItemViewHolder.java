/*
 * Holds a list row's title and subtitle views plus a character buffer.
 */
package app.callbacks;

import android.database.CharArrayBuffer;
import android.widget.TextView;

public final class ItemViewHolder {
    public CharArrayBuffer buffer;
    public TextView subtitleView;
    public TextView titleView;
}
