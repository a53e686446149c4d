/*
 * Holds the image and text views of one item row for FileCursorAdapter, along with display options
 * built once in the constructor. The same loading_video drawable is set on three of the builder's
 * fields, and the builder is turned into the options. The url and position fields are mutable;
 * position starts at -1 before any value is assigned.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellevo.file.R;

/**
 * item 布局的 viewHolder
 */
public final class ItemViewHolder {
    public final FileCursorAdapter owner;
    public String url;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * 图片显示参数
     */
    public final yu.d_2 options;
    public int position = -1;

    public ItemViewHolder(FileCursorAdapter owner, View view) {
        this.owner = owner;
        // 分别获取图片控件和文字控件
        this.imageView = view.findViewById(R.id.imageView);
        this.textView = view.findViewById(R.id.textView);
        // 设置展览参数和资源设置（不包含资源路径）。
        yu.c_2 builder = new yu.c_2();
        int loadingVideo = R.drawable.loading_video;
        builder.c = loadingVideo;
        builder.b = loadingVideo;
        builder.a = loadingVideo;
        builder.f = 5;
        builder.e = false;
        builder.d = true;
        builder.h = new MultiHandler(12);
        builder.a(Bitmap.Config.RGB_565);
        this.options = new yu.d_2(builder);
    }

}
