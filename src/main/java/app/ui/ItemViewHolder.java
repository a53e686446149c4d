/*
 * Caches the icon and label views looked up once from an item layout, together with a reusable
 * character buffer and the bound position, which stays at -1 until an item is assigned.
 */
package app.ui;

import android.database.CharArrayBuffer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellevo.file.R;

public final class ItemViewHolder {
    public final FileFragment adapter;
    public final ImageView icon;
    public final TextView label;
    public final CharArrayBuffer nameBuffer;
    public int position;

    public ItemViewHolder(FileFragment adapter, View view) {
        this.adapter = adapter;
        this.position = -1;
        this.icon = (ImageView) view.findViewById(R.id.imageView);
        this.label = (TextView) view.findViewById(R.id.textView);
        this.nameBuffer = new CharArrayBuffer(20);
    }
}
