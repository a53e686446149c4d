/*
 * Holds one list row's icon and title views, plus a character buffer and a column index each for a
 * name and a size.
 */
package app.ui2;

import android.database.CharArrayBuffer;
import android.widget.ImageView;
import android.widget.TextView;

public final class FileItemViewHolder {
    public ImageView icon;
    public CharArrayBuffer nameBuffer;
    public int nameColumn;
    public CharArrayBuffer sizeBuffer;
    public int sizeColumn;
    public TextView titleView;
}
