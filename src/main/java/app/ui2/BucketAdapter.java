/*
 * Cursor adapter that shows media buckets as tall image cards. newView inflates a file_item row
 * and tags it with a FileItemHolder. bindView reads the bucket's path, count, ids and data path
 * from fixed cursor columns, sizes the thumbnail and asks MediaThumbLoader for the image. Further
 * loaders follow in order, each gated on the holder's selected flag: a media-store thumbnail file,
 * then a media-store mini bitmap, then the original file. All of them share the one DisplayOptions
 * built in the constructor.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.a0_2;
import androidx.appcompat.app.o0;
import androidx.fragment.app.FragmentActivity;

import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;
import app.core3.ResourceHolder;
import app.support5.IoUtils;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import com.nostra13.universalimageloader.core.download.b;

import cursoradapter.CursorBaseAdapter;

import java.io.File;
import java.net.URI;

import media.thumb.MediaThumbLoader;

public class BucketAdapter extends CursorBaseAdapter {
    public final Context context;
    public final DisplayOptions thumbOptions;

    /**
     * Uses the same JPG icon for the loading, empty and failed states, and caches thumbnails in
     * memory and on disk. Each display waits a delay of 5 and decodes as ARGB_8888.
     */
    public BucketAdapter(FragmentActivity activity) {
        super(activity, false);
        DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
        int i = R.drawable.icon_jpg;
        displayOptionsBuilder.failImage = i;
        displayOptionsBuilder.emptyImage = i;
        displayOptionsBuilder.loadingImage = i;
        displayOptionsBuilder.cacheInMemory = true;
        displayOptionsBuilder.cacheOnDisk = true;
        displayOptionsBuilder.displayDelay = 5;
        displayOptionsBuilder.setBitmapConfig(Bitmap.Config.ARGB_8888);
        this.thumbOptions = new DisplayOptions(displayOptionsBuilder);
        this.context = activity;
    }

    @Override
    public final void bindView(View view, Cursor cursor) {
        FileItemHolder fileItemHolder = (FileItemHolder) view.getTag();
        ImageView imageView = fileItemHolder.thumbnail;
        // Cursor columns are read by position: 1 row id, 2 id used for thumbnail lookups, 3 image
        // data path, 4 bucket path, 6 item count. A row with path "/DCIM" and count 12 shows
        // "/DCIM(12)".
        fileItemHolder.path = cursor.getString(4);
        int count = cursor.getInt(6);
        fileItemHolder.titleView.setText(fileItemHolder.path + "(" + count + ")");
        fileItemHolder.position = cursor.getInt(2);
        String data = cursor.getString(3);
        long rowId = cursor.getLong(1);
        BucketAdapter bucketAdapter = fileItemHolder.owner;
        Context context = bucketAdapter.context;
        DisplayOptions options = bucketAdapter.thumbOptions;
        // With no context the view keeps whatever it last showed, because every step below needs
        // the context.
        if (context != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                // -1 is MATCH_PARENT, so the card spans its cell, and its height is half the
                // screen width; a 1080-pixel-wide screen gives 540.
                layoutParams.width = -1;
                Point screenSize = AppUtils2.getScreenSize(context);
                layoutParams.height = screenSize.x / 2;
            }
            boolean exists = false;
            fileItemHolder.selected = false;
            // The data path is kept as the ImageView tag. A recycled view bound again to the same
            // path is left alone, and only a new path resets the placeholder and starts a load.
            if (data != null && !data.equals(imageView.getTag())) {
                imageView.setImageResource(R.drawable.aop);
                MediaThumbLoader.getInstance().loadThumb(imageView, data);
                imageView.setTag(data);
            }
            fileItemHolder.selected = true;
            ContentResolver contentResolver = context.getContentResolver();
            // Look up a cached thumbnail file in the media store before falling back
            if (!fileItemHolder.selected) {
                Cursor thumbCursor = null;
                try {
                    // Matches thumbnail rows whose image_id equals the holder's position or whose
                    // _id equals the row id, and reads only their _data column.
                    thumbCursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "image_id = ? or _id = ?", new String[]{String.valueOf(fileItemHolder.position), String.valueOf(rowId)}, null);
                    a0_2 loadingListener = new a0_2(21, fileItemHolder);
                    if (thumbCursor != null && thumbCursor.moveToFirst()) {
                        do {
                            String thumbData = thumbCursor.getString(0);
                            boolean thumbExists = false;
                            try {
                                // Values starting with "file" are parsed as URIs and anything else
                                // as a plain path. A null value throws inside this try, so that
                                // row counts as missing.
                                File file = (thumbData != null && thumbData.startsWith("file")) ? new File(URI.create(thumbData)) : new File(thumbData);
                                thumbExists = file.exists();
                                if (thumbExists) {
                                    thumbData = file.getAbsolutePath();
                                    Log.e("BucketAdapter", "data1:" + thumbData);
                                } else {
                                    Log.e("BucketAdapter", "data1 exits NOT:" + thumbData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Stops at the first thumbnail row whose file exists and displays it
                            // through ResourceHolder. loadingListener wraps the holder.
                            if (thumbExists && !TextUtils.isEmpty(thumbData)) {
                                ResourceHolder singleton = ResourceHolder.getSingleton();
                                singleton.displayImage(b.FILE.c(thumbData), new o0(imageView), options, loadingListener);
                                fileItemHolder.selected = true;
                                break;
                            }
                        } while (thumbCursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the cursor on every path out of the query block, including after
                    // exceptions.
                    IoUtils.closeQuietly(thumbCursor);
                }
            }

            if (!fileItemHolder.selected) {
                Log.e("BucketAdapter", "load bmp!!!");
                Bitmap bitmap;
                try {
                    // Kind 1 is MINI_KIND. Failures are caught and treated as no bitmap, which
                    // leaves the JPG icon in place.
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, fileItemHolder.position, 1, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    fileItemHolder.selected = true;
                } else {
                    imageView.setImageResource(R.drawable.icon_jpg);
                }
            }

            // Last resort: load the original image file
            if (!fileItemHolder.selected) {
                try {
                    // A null data path throws inside the try, so exists stays false and nothing is
                    // loaded.
                    File file = (data != null && data.startsWith("file")) ? new File(URI.create(data)) : new File(data);
                    exists = file.exists();
                    if (exists) {
                        data = file.getAbsolutePath();
                        Log.e("BucketAdapter", "origData:" + data);
                    } else {
                        Log.e("BucketAdapter", "origData exits NOT:" + data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Loads the full original file only when it exists on disk and its absolute path
                // is not empty.
                if (exists && !TextUtils.isEmpty(data)) {
                    DeviceUtils.logDebug("BucketAdapter", "origData:" + data);
                    ResourceHolder.getSingleton().loadImageInto(b.FILE.c(data), imageView, options);
                    fileItemHolder.selected = true;
                }
            }
        }
    }

    @Override
    public final View newView(Context context, ViewGroup viewGroup) {
        // The holder created here is what bindView later reads back with getTag.
        View inflate = LayoutInflater.from(context).inflate(R.layout.file_item, viewGroup, false);
        inflate.setTag(new FileItemHolder(this, inflate));
        return inflate;
    }
}
