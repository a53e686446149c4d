/*
 * Runs one MediaStore query per call on a new worker thread and posts the result to the main
 * thread through mainHandler, so each callback runs on the UI thread after its query has finished.
 * Images and videos are grouped into folders by bucket id, while audio comes back as one flat
 * list. Every query sorts rows by modification date, newest first, and a null cursor yields an
 * empty result. The video and audio queries catch failures and return whatever rows were read
 * before the failure.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.LinkedHashMap;

import albums.DownloadRecord;
import app.media.AudioItem;
import callback.AudioResultCallback;
import callback.MediaCallback;
import callback.VideoLoadCallback;
import media.MediaFolder;
import media.MediaItemImpl;
import media.MediaResult;
import media.VideoFolder;
import media.VideoQueryResult;
import model.AudioResult;

/**
 * Loads the device's images from MediaStore, newest first, grouped by bucket, on a worker thread,
 * and hands the result to the callback on the main thread.
 */
public final class ThumbnailLoader {
    private static final ThumbnailLoader INSTANCE = new ThumbnailLoader();

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever worker thread
     * posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThumbnailLoader() {
    }

    public static ThumbnailLoader getInstance() {
        return INSTANCE;
    }

    public void loadAlbums(Context context, MediaCallback callback) {
        // The application context is taken so the worker thread keeps no reference to the caller's
        // context, such as an activity, while it queries.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            MediaResult result = query(appContext);
            // The result is handed over only after the query has returned; nothing is posted until
            // then, so the callback sees a finished result.
            mainHandler.post(() -> callback.onLoaded(result));
        }, "ThumbnailLoader").start();
    }

    /** Loads the device's audio files from MediaStore, newest first, like loadAlbums. */
    public void loadAudios(Context context, AudioResultCallback callback) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            AudioResult result = queryAudios(appContext);
            mainHandler.post(() -> callback.onResult(result));
        }, "ThumbnailLoader").start();
    }

    /** Loads the device's videos from MediaStore, newest first, grouped by bucket, like loadAlbums. */
    public void loadVideos(Context context, VideoLoadCallback callback) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            VideoQueryResult result = queryVideos(appContext);
            mainHandler.post(() -> callback.onVideosLoaded(result));
        }, "ThumbnailLoader").start();
    }

    private static VideoQueryResult queryVideos(Context context) {
        VideoQueryResult result = new VideoQueryResult();
        // Insertion order keeps folders in the order their buckets first appear. Because rows
        // arrive newest first, each folder sits where its newest video sits: rows with buckets 7,
        // 3, 7 give folders [7 with two items, 3].
        LinkedHashMap<Long, VideoFolder> folders = new LinkedHashMap<>();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor means the query did not run, so an empty result is returned with no
            // folders.
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                // Column indexes follow the projection array: 0 is the id, 1 the display name and
                // 2 the file path.
                MediaItemImpl item = new MediaItemImpl(cursor.getString(1), cursor.getString(2), cursor.getLong(0));
                item.mimeType = cursor.getString(3);
                long bucketId = cursor.getLong(4);
                // The folder's name is read only from the first row of its bucket; later rows of
                // the same bucket just add their item.
                VideoFolder folder = folders.get(bucketId);
                if (folder == null) {
                    folder = new VideoFolder();
                    folder.id = bucketId;
                    folder.name = cursor.getString(5);
                    folders.put(bucketId, folder);
                }
                folder.items.add(item);
            }
        } catch (Exception e) {
            // After a failure the loop stops, but the folders filled so far still reach the result
            // below.
            e.printStackTrace();
        }
        // Folders are copied only once all rows have been read, so each folder already holds its
        // items in newest-first order.
        result.folders.addAll(folders.values());
        return result;
    }

    private static AudioResult queryAudios(Context context) {
        AudioResult result = new AudioResult();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.TITLE
        };
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                AudioItem item = new AudioItem();
                item.id = cursor.getLong(0);
                item.name = cursor.getString(1);
                item.path = cursor.getString(2);
                item.albumId = cursor.getLong(3);
                item.mimeType = cursor.getString(4);
                // Index 5 is the title column, kept apart from the display name at index 1.
                item.title = cursor.getString(5);
                result.items.add(item);
            }
        } catch (Exception e) {
            // Items added before the failure stay in the result.
            e.printStackTrace();
        }
        return result;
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
                // Index 3 is the modification date, the same column the rows are sorted by.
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
                // Each image is also added to allItems, which stays a single newest-first list
                // across all folders, so its size equals the sum of the folders' item counts.
                result.allItems.add(item);
            }
        }
        result.folders.addAll(folders.values());
        return result;
    }
}
