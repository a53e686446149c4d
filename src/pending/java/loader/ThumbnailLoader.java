package loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.LinkedHashMap;

import albums.DownloadRecord;
import callback.MediaCallback;
import media.MediaFolder;
import media.MediaResult;

/**
 * Loads the device's images from MediaStore, newest first, grouped by bucket, on a worker thread,
 * and hands the result to the callback on the main thread.
 */
public final class ThumbnailLoader {
    private static final ThumbnailLoader INSTANCE = new ThumbnailLoader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThumbnailLoader() {
    }

    public static ThumbnailLoader getInstance() {
        return INSTANCE;
    }

    public void loadAlbums(Context context, MediaCallback callback) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            MediaResult result = query(appContext);
            mainHandler.post(() -> callback.onLoaded(result));
        }, "ThumbnailLoader").start();
    }

    private static MediaResult query(Context context) {
        MediaResult result = new MediaResult();
        LinkedHashMap<Long, MediaFolder> folders = new LinkedHashMap<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                DownloadRecord item = new DownloadRecord();
                item.id = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.date = cursor.getLong(3);
                long bucketId = cursor.getLong(4);
                MediaFolder folder = folders.get(bucketId);
                if (folder == null) {
                    folder = new MediaFolder();
                    folder.id = bucketId;
                    folder.name = cursor.getString(5);
                    folders.put(bucketId, folder);
                }
                folder.items.add(item);
                result.allItems.add(item);
            }
        }
        result.folders.addAll(folders.values());
        return result;
    }
}
