package app.ui2;

import android.database.CharArrayBuffer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellevo.file.R;

/**
 * Views of one cell of the video grid (videos_item): thumbnail and name, the buffer the name is
 * copied into, and the row id shown. holder is the video albums screen the grid belongs to.
 */
public final class ItemViewHolder2 {
    public final VideoAlbumsFragment holder;
    public final ImageView thumbnail;
    public final TextView nameView;
    public final CharArrayBuffer nameBuffer = new CharArrayBuffer(128);
    /** The row id of the video shown; -1 until one is bound. */
    public int position = -1;

    public ItemViewHolder2(VideoAlbumsFragment holder, View view) {
        this.holder = holder;
        this.thumbnail = view.findViewById(R.id.imageView);
        this.nameView = view.findViewById(R.id.textView);
    }
}
