/*
 * Holder for one album grid cell. It keeps the image and title views, found once from the cell
 * view, the bound position and a reusable character buffer.
 */
package app.ui2;

import android.database.CharArrayBuffer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellevo.file.R;

public final class ItemViewHolder3 {
    public final AlbumGridFragment2 owner;
    public int position;
    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Starts with capacity for 20 chars. CharArrayBuffer is the type that
     * Cursor.copyStringToBuffer fills, and it can be refilled on each bind.
     */
    public final CharArrayBuffer textBuffer = new CharArrayBuffer(20);

    public ItemViewHolder3(AlbumGridFragment2 albumGridFragment, View view) {
        this.owner = albumGridFragment;
        // Starts at -1, before any real position (0 or more) is bound.
        this.position = -1;
        this.iconView = (ImageView) view.findViewById(R.id.imageView);
        this.titleView = (TextView) view.findViewById(R.id.textView);
    }
}
