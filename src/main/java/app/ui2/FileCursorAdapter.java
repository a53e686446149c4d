/*
 * Binds media-store cursor rows to list items in one of three layouts, chosen once by the mode
 * field. newView inflates a layout and attaches a holder type for that mode, and bindView casts
 * the view tag back to the same holder type, so the two methods must agree on mode. Mode 1 and the
 * default mode look up thumbnail file paths in the video thumbnails table, hand the first existing
 * file to the shared ResourceHolder image loader, and otherwise fetch a thumbnail bitmap
 * synchronously. The ImageView tag keeps the last requested file URI so that rebinding the same
 * row does not reload the image.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.archive.ApkLibraries;
import app.archive.MediaStoreVideoScanner;
import app.core3.DisplayOptions;
import app.core3.ResourceHolder;
import app.support5.IoUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.base.LoaderBaseFragment;
import com.tellevo.file.R;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import media.ThumbnailCompat;
import widget.BaseCursorAdapter;

import java.io.File;
import java.net.URI;

public final class FileCursorAdapter extends BaseCursorAdapter {
    /**
     * Mode 0 and mode 1 each have their own branch in newView and bindView, and every other value
     * uses the default branch.
     */
    public final int mode;

    /**
     * Owning fragment. newView casts it to AlbumGridFragment2 in mode 0 and to VideoAlbumsFragment
     * in the default mode, and the two-argument constructor leaves it null.
     */
    public Object host;

    /**
     * The mode is taken as given and the fragment is stored as host; false is passed to the base
     * constructor.
     */
    public FileCursorAdapter(LoaderBaseFragment fileBrowserFragment2, FragmentActivity activity3, int mode) {
        super(activity3, false);
        this.mode = mode;
        this.host = fileBrowserFragment2;
    }

    /**
     * Fixes mode to 1 and does not set host.
     */
    public FileCursorAdapter(Context context, boolean flag) {
        super(context, flag);
        this.mode = 1;
    }

    /**
     * Fills a recycled row view from the cursor's current row. The view's tag must be the holder
     * that newView attached in the same mode, or the cast throws ClassCastException.
     */
    @Override
    public final void bindView(View view, Cursor cursor) {
        String path;
        switch (this.mode) {
            case 0: {
                ItemViewHolder3 holder = (ItemViewHolder3) view.getTag();
                CharArrayBuffer charArrayBuffer = holder.textBuffer;
                // Column 4 is copied into the holder's reusable CharArrayBuffer, so the title is
                // set from the buffer's chars without building a String on each bind.
                cursor.copyStringToBuffer(4, charArrayBuffer);

                holder.titleView.setText(charArrayBuffer.data, 0, charArrayBuffer.sizeCopied);
                // Column 2 is kept as the row id and is the id passed to the thumbnail call below.
                holder.position = cursor.getInt(2);
                FragmentActivity activity = holder.owner.getActivity();
                if (activity != null) {
                    ContentResolver contentResolver = activity.getContentResolver();
                    Bitmap thumbnail = null;
                    // A kind-1 thumbnail is fetched synchronously. On failure thumbnail stays
                    // null, and setImageBitmap(null) then clears the icon rather than leaving the
                    // recycled view's old image.
                    try {
                        thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, holder.position, 1, null);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    holder.iconView.setImageBitmap(thumbnail);
                }
                return;
            }
            case 1: {
                ItemViewHolder holder2 = (ItemViewHolder) view.getTag();
                FragmentActivity activity2 = (FragmentActivity) holder2.owner.host;
                // Column 4 is shown with column 6 in parentheses, for example "Movies(12)" when
                // column 4 holds Movies and column 6 holds 12.
                holder2.url = cursor.getString(4);
                int count = cursor.getInt(6);
                holder2.textView.setText(holder2.url + "(" + count + ")");
                holder2.position = cursor.getInt(2);
                // Column 1 is a second id that the thumbnails query below also accepts as a
                // video_id.
                long altId = cursor.getLong(1);
                ImageView imageView = holder2.imageView;
                // The image spans the row width (-1 is MATCH_PARENT) and its height is half the
                // screen width, for example 540 px on a screen 1080 px wide.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    int screenWidth = AppUtils2.getScreenSize(activity2).x;
                    layoutParams.width = -1;
                    layoutParams.height = screenWidth / 2;
                }
                imageView.setAdjustViewBounds(true);
                if (activity2 != null) {
                    ContentResolver contentResolver2 = activity2.getContentResolver();
                    String videoPath = MediaStoreVideoScanner.getThumbnailPath(contentResolver2, holder2.position);
                    // The path from MediaStoreVideoScanner is requested only when its file URI
                    // differs from the URI stored in the image tag, so rebinding the same row
                    // skips the reload. The placeholder shows until the loader delivers the image.
                    if (videoPath != null && !ImageDownloader.Scheme.FILE.wrap(videoPath).equals(imageView.getTag())) {
                        imageView.setImageResource(R.drawable.loading_video);
                        ResourceHolder loader = ResourceHolder.getSingleton();
                        ImageDownloader.Scheme scheme = ImageDownloader.Scheme.FILE;
                        loader.displayImage(scheme.wrap(videoPath), new androidx.appcompat.app.o0(imageView), null, null);
                        imageView.setTag(scheme.wrap(videoPath));
                    }
                    // found is set at the first thumbnails row whose file exists. If no row
                    // qualifies, the synchronous fallback further down runs.
                    boolean found = false;
                    Cursor cursor2 = null;
                    try {
                        try {
                            String.valueOf(holder2.position);
                            String[] selectionArgs = {String.valueOf(holder2.position), String.valueOf(altId)};
                            // Matches thumbnail rows whose video_id equals either the row id from
                            // column 2 or the id from column 1.
                            cursor2 = contentResolver2.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "video_id = ? or video_id= ?", selectionArgs, null);
                            if (cursor2 != null && cursor2.moveToFirst()) {
                                do {
                                    path = cursor2.getString(0);
                                    File file = null;
                                    boolean exists = false;
                                    try {
                                        // Strings starting with "file" are parsed as URIs and
                                        // anything else is used as a plain path. A null path makes
                                        // new File throw, which is caught here and leaves exists
                                        // false.
                                        file = (path == null || !path.startsWith("file")) ? new File(path) : new File(URI.create(path));
                                        exists = file.exists();
                                        if (exists) {
                                            path = file.getAbsolutePath();
                                        } else {
                                            DeviceUtils.log("VideoBucketCursorAdp", "data1 exits NOT:" + path);
                                        }
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                    // Rows whose file is missing or whose path is empty are
                                    // skipped, and the loop moves on to the next thumbnail row.
                                    if (exists && !TextUtils.isEmpty(path)) {
                                        String imageUri = ImageDownloader.Scheme.FILE.wrap(path);
                                        if (imageUri != null && !imageUri.equals(imageView.getTag())) {
                                            imageView.setImageResource(R.drawable.loading_video);
                                            ResourceHolder loader2 = ResourceHolder.getSingleton();
                                            DisplayOptions displayOptions = holder2.options;
                                            loader2.displayImage(imageUri, new androidx.appcompat.app.o0(imageView), displayOptions, null);
                                            imageView.setTag(imageUri);
                                        }
                                        found = true;
                                        break;
                                    }
                                } while (cursor2.moveToNext());
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    } catch (Throwable th) {
                        // The cursor is closed on this path and again after the block, so it is
                        // released whether or not the block throws. Exceptions from the query are
                        // already caught inside, so only other Throwables reach this handler and
                        // are rethrown.
                        IoUtils.closeQuietly(cursor2);
                        throw th;
                    }
                    IoUtils.closeQuietly(cursor2);
                    if (!found) {
                        // With no usable thumbnail file the tag is cleared, so a later bind of
                        // this view requests its image again. A kind-1 bitmap is then fetched
                        // directly, and null clears the image.
                        imageView.setTag(null);
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver2, holder2.position, 1, options);
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            } else {
                                imageView.setImageBitmap(null);
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                ItemViewHolder2 holder3 = (ItemViewHolder2) view.getTag();
                ImageView imageView2 = holder3.thumbnail;
                // The default mode finds columns by name (_display_name, _id, _data,
                // mini_thumb_magic) instead of by fixed index.
                cursor.copyStringToBuffer(cursor.getColumnIndex("_display_name"), holder3.nameBuffer);

                holder3.nameView.setText(holder3.nameBuffer.data, 0, holder3.nameBuffer.sizeCopied);
                holder3.position = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.getString(cursor.getColumnIndex("_data"));
                // mini_thumb_magic is the second value accepted as a video_id by the thumbnails
                // query, in the place that column 1 takes in mode 1.
                long thumbMagic = cursor.getLong(cursor.getColumnIndex("mini_thumb_magic"));
                FragmentActivity activity3 = holder3.holder.getActivity();
                if (activity3 != null) {
                    ContentResolver contentResolver3 = activity3.getContentResolver();
                    ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
                    if (layoutParams2 != null) {
                        int screenWidth2 = AppUtils2.getScreenSize(activity3).x;
                        layoutParams2.width = -1;
                        layoutParams2.height = screenWidth2 / 2;
                    }
                    imageView2.setAdjustViewBounds(true);
                    boolean found2 = false;
                    Cursor cursor3 = null;
                    try {
                        try {
                            String.valueOf(holder3.position);
                            String[] selectionArgs2 = {String.valueOf(holder3.position), String.valueOf(thumbMagic)};
                            cursor3 = contentResolver3.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "video_id = ? or video_id= ?", selectionArgs2, null);
                            if (cursor3 != null && cursor3.moveToFirst()) {
                                do {
                                    String string = cursor3.getString(0);
                                    File file2 = null;
                                    boolean exists2 = false;
                                    try {
                                        file2 = (string == null || !string.startsWith("file")) ? new File(string) : new File(URI.create(string));
                                        exists2 = file2.exists();
                                        if (exists2) {
                                            string = file2.getAbsolutePath();
                                        } else {
                                            DeviceUtils.log("VideosFragment", "data1 exits NOT:" + string);
                                        }
                                    } catch (Exception e8) {
                                        e8.printStackTrace();
                                    }
                                    if (exists2 && !TextUtils.isEmpty(string)) {
                                        String imageUri2 = ImageDownloader.Scheme.FILE.wrap(string);
                                        if (imageUri2 != null && !imageUri2.equals(imageView2.getTag())) {
                                            imageView2.setImageResource(R.drawable.loading_video);
                                            ResourceHolder loader3 = ResourceHolder.getSingleton();
                                            DisplayOptions displayOptions2 = holder3.displayOptions;
                                            ApkLibraries cache = holder3.cache;
                                            loader3.getClass();
                                            // Unlike mode 1, this request passes the holder's
                                            // display options and holder3.cache as the last two
                                            // arguments.
                                            loader3.displayImage(imageUri2, new androidx.appcompat.app.o0(imageView2), displayOptions2, cache);
                                            imageView2.setTag(imageUri2);
                                        }
                                        found2 = true;
                                        break;
                                    }
                                } while (cursor3.moveToNext());
                            }
                        } catch (Exception e9) {
                            e9.printStackTrace();
                        }
                    } catch (Throwable th2) {
                        IoUtils.closeQuietly(cursor3);
                        throw th2;
                    }
                    IoUtils.closeQuietly(cursor3);
                    // The fallback is the same as in mode 1, with one added step for devices where
                    // DeviceUtils.isAtLeastQ() is true.
                    if (!found2) {
                        imageView2.setTag(null);
                        try {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            Bitmap bitmap2 = null;
                            try {
                                bitmap2 = MediaStore.Video.Thumbnails.getThumbnail(contentResolver3, holder3.position, 1, options2);
                            } catch (Exception e10) {
                                e10.printStackTrace();
                            }
                            // When the legacy thumbnail call returned null,
                            // ThumbnailCompat.loadThumbnail is tried on the video's content URI,
                            // built by appending the row id, with a 128 by 128 size.
                            if (DeviceUtils.isAtLeastQ() && bitmap2 == null) {
                                Size size2 = new Size(128, 128);
                                new CancellationSignal();
                                try {
                                    bitmap2 = ThumbnailCompat.loadThumbnail(contentResolver3, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, holder3.position), size2);
                                } catch (Exception e11) {
                                    e11.printStackTrace();
                                }
                                if (bitmap2 != null) {
                                    // Only logs the byte count of the bitmap that was loaded.
                                    Log.e("VideosFragment", "bitmap:" + bitmap2.getByteCount());
                                }
                            }
                            if (bitmap2 != null) {
                                imageView2.setImageBitmap(bitmap2);
                            } else {
                                imageView2.setImageBitmap(null);
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Creates the row view and its holder for the current mode. The holder type chosen here must
     * match the cast in bindView. Mode 0 inflates without a parent, while the other modes inflate
     * against the parent without attaching to it.
     */
    @Override
    public final View newView(Context context, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0: {
                View inflate = LayoutInflater.from(context).inflate(R.layout.file_item, null);
                // Mode 0 requires host to be an AlbumGridFragment2, or the cast throws.
                inflate.setTag(new ItemViewHolder3((AlbumGridFragment2) this.host, inflate));
                return inflate;
            }
            case 1: {
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.file_item, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(this, inflate2);
                inflate2.setTag(itemViewHolder);
                return inflate2;
            }
            default: {
                View inflate22 = LayoutInflater.from(context).inflate(R.layout.videos_item, viewGroup, false);
                // The default mode requires host to be a VideoAlbumsFragment, or the cast throws.
                ItemViewHolder2 holder = new ItemViewHolder2((VideoAlbumsFragment) this.host, inflate22);
                inflate22.setTag(holder);
                return inflate22;
            }

        }
    }

    /**
     * Returns the _data column at row i, or null when no cursor is set. It moves the shared
     * cursor, so any other reader of this cursor sees the new position afterwards.
     */
    public String getFilePath(int i) {
        Cursor cursor = this.cursor;
        if (cursor == null) {
            return null;
        }
        if (i != cursor.getPosition()) {
            cursor.moveToPosition(i);
        }
        return cursor.getString(cursor.getColumnIndex("_data"));
    }
}
