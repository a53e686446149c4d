/*
 * Plain holder for a row's title and subtitle TextViews and a reusable CharArrayBuffer.
 */
package app.ui3;

import android.database.CharArrayBuffer;
import android.widget.TextView;

public final class ViewHolder {

    public CharArrayBuffer charBuffer;
    public TextView subtitleView;
    public TextView titleView;

    public ViewHolder() {
    }
}
