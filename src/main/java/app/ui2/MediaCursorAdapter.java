/*
 * Binds cursor rows into list views using one of two layouts chosen by viewType. A viewType of 0
 * shows audio entries with a name and a thumbnail requested from AudioThumbLoader; any other value
 * shows a MIME type row read from column 1. f inflates a layout and stores a holder as the view's
 * tag, and d reads that tag back and fills it from the cursor's current row. d therefore only
 * works on views that f built for the same viewType. getItem and getPathAt move the cursor held in
 * c to the requested position.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.ItemViewHolder;
import cn.talbetor.common.AppUtils2;
import com.tellevo.file.activity.FilesActivity;
import media.thumb.AudioThumbLoader;

public final class MediaCursorAdapter extends y0.a_2 {
    /**
     * Fixed at construction, it selects the layout in f and the binding in d, and only the value 1
     * changes what getItem returns.
     */
    public final int viewType;

    public MediaCursorAdapter(Context context, int viewType, boolean autoRequery) {
        super(context, autoRequery);
        this.viewType = viewType;
    }

    @Override
    public final void d(View view, Cursor cursor) {
        switch (this.viewType) {
            case 0: {
                FileItemViewHolder holder = (FileItemViewHolder) view.getTag();
                ImageView iv = holder.icon;
                // The title column goes into sizeBuffer and is shown only when the display name
                // comes out empty.
                cursor.copyStringToBuffer(cursor.getColumnIndex("_display_name"), holder.nameBuffer);
                cursor.copyStringToBuffer(cursor.getColumnIndex("title"), holder.sizeBuffer);
                TextView tv = holder.titleView;
                tv.setText(holder.nameBuffer.data, 0, holder.nameBuffer.sizeCopied);
                if (TextUtils.isEmpty(tv.getText())) {
                    tv.setText(holder.sizeBuffer.data, 0, holder.sizeBuffer.sizeCopied);
                }
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                // nameColumn receives the row's _id and sizeColumn its album_id; both go to
                // loadThumb and into the icon tag, so id 42 with album 7 gives the tag "42,7".
                holder.nameColumn = cursor.getInt(cursor.getColumnIndex("_id"));
                holder.sizeColumn = cursor.getInt(cursor.getColumnIndex("album_id"));
                ViewGroup.LayoutParams lp = iv.getLayoutParams();
                // The width fills the parent and the height is a quarter of the screen width, for
                // example 270 px on a screen 1080 px wide.
                if (lp != null) {
                    lp.width = -1;
                    lp.height = AppUtils2.getScreenSize(iv.getContext()).x / 4;
                }
                iv.setAdjustViewBounds(true);
                // Setting the music drawable on every bind replaces any image left by an earlier
                // row of a reused view before loadThumb is called.
                iv.setImageResource(R.drawable.icon_music_large);
                iv.setTag(holder.nameColumn + "," + holder.sizeColumn);
                AudioThumbLoader.getInstance().loadThumb(holder.icon, path, holder.nameColumn, holder.sizeColumn);
                break;
            }
            default: {
                ItemViewHolder holder = (ItemViewHolder) view.getTag();
                TextView titleView = holder.titleView;
                CharArrayBuffer buffer = holder.buffer;
                // Column 1 is copied as the MIME type and shown as the subtitle, then read back
                // from the view for the label lookup.
                cursor.copyStringToBuffer(1, buffer);
                holder.subtitleView.setText(buffer.data, 0, buffer.sizeCopied);
                String mime = holder.subtitleView.getText().toString();
                if (!TextUtils.isEmpty(mime)) {
                    titleView.setText(FilesActivity.getMimeTypeLabel(titleView.getContext(), mime));
                } else {
                    titleView.setText(R.string.mime_type_any);
                    holder.subtitleView.setText("*/*");
                }
                holder.subtitleView.setVisibility(0);
                cursor.getInt(1);
                break;
            }
        }
    }

    @Override
    public final View f(Context context, ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                View v = LayoutInflater.from(context).inflate(R.layout.audio_item, parent, false);
                FileItemViewHolder holder = new FileItemViewHolder();
                // Both ids hold -1 until d stores a row's values.
                holder.nameColumn = -1;
                holder.sizeColumn = -1;
                holder.icon = (ImageView) v.findViewById(R.id.audio_item_iv);
                holder.titleView = (TextView) v.findViewById(R.id.audio_item_tv);
                // Both buffers start with room for 20 chars and are reused each time this view is
                // bound again.
                holder.nameBuffer = new CharArrayBuffer(20);
                holder.sizeBuffer = new CharArrayBuffer(20);
                v.setTag(holder);
                return v;
            }
            default: {
                // Unlike the audio layout, the type row is inflated without a parent.
                View v = LayoutInflater.from(context).inflate(R.layout.filetype_item, null);
                ItemViewHolder holder = new ItemViewHolder();
                holder.titleView = (TextView) v.findViewById(R.id.text);
                holder.subtitleView = (TextView) v.findViewById(R.id.textView);
                holder.subtitleView.setTextColor(-7829368);
                holder.buffer = new CharArrayBuffer(20);
                v.setTag(holder);
                return v;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        switch (this.viewType) {
            // Only viewType 1 returns the column 1 string at position; it moves the cursor there
            // first and returns null when c holds no cursor.
            case 1: {
                String result = null;
                Cursor cursor = this.c;
                if (cursor != null) {
                    cursor.moveToPosition(position);
                    result = cursor.getString(1);
                }
                return result;
            }
            default:
                return super.getItem(position);
        }
    }

    public String getPathAt(int position) {
        Cursor cursor = this.c;
        if (cursor != null) {
            // The move is skipped when the cursor is already at position. The method returns the
            // _data column, or null when there is no cursor.
            if (position != cursor.getPosition()) {
                cursor.moveToPosition(position);
            }
            return cursor.getString(cursor.getColumnIndex("_data"));
        }
        return null;
    }
}
