package app.ui2;

import android.database.CharArrayBuffer;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.archive.ApkLibraries;
import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;

import com.tellevo.file.R;

/**
 * Views of one cell of the video grid (videos_item): thumbnail and name, the buffer the name is
 * copied into, and the row id shown. holder is the video albums screen the grid belongs to.
 * displayOptions and cache are how the thumbnail is loaded, as VideoHolder does for the camera
 * screen's grid: loading_video while loading, kept in memory, RGB_565; failures are logged.
 */
public final class ItemViewHolder2 {
    public final VideoAlbumsFragment holder;
    public final ImageView thumbnail;
    public final TextView nameView;
    public final CharArrayBuffer nameBuffer = new CharArrayBuffer(128);
    /** The row id of the video shown; -1 until one is bound. */
    public int position = -1;
    public final DisplayOptions displayOptions;
    public final ApkLibraries cache = new ApkLibraries((byte) 0, 15);

    public ItemViewHolder2(VideoAlbumsFragment holder, View view) {
        this.holder = holder;
        this.thumbnail = view.findViewById(R.id.imageView);
        this.nameView = view.findViewById(R.id.textView);
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        int loading = R.drawable.loading_video;
        builder.failImage = loading;
        builder.emptyImage = loading;
        builder.loadingImage = loading;
        builder.cacheInMemory = true;
        builder.cacheOnDisk = false;
        builder.displayDelay = 5;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        this.displayOptions = new DisplayOptions(builder);
    }
}
