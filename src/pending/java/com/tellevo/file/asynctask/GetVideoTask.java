package com.tellevo.file.asynctask;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.provider.MediaStore;

import cn.talbetor.common.LogUtils;
import cn.talbetor.greendao.MediaVideoItemDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import cn.talbetor.greendao.DaoMaster;
import database.DatabaseOpener;

import o0O0oO0o.MediaQuery;

import o0O0oo0O.VideoHelper;

import oOooOo0.OooO00o_2;

import oOooo000.OooOO0O_2;

import org.greenrobot.greendao.query.WhereCondition;

import cn.talbetor.greendao.DaoSession;
import oOooo0o.VideoAlbum;
import oOooo0o.VideoItem;

import util.CloseUtils;

/**
 * Does the video equivalent of the album task. It stores every video row and rewrites the video
 * album table, including a synthetic "All" album.
 */
public class GetVideoTask extends AsyncTask<Void, Void, Void> {
    public static final String TAG = "GetVideoTask";
    public WeakReference<Context> contextRef = null;
    public TaskListener listener = null;

    public GetVideoTask(Context context, TaskListener listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    public Void doInBackground(Void... params) {
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        if (context == null) {
            return null;
        }
        SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        DaoSession session = DaoMaster.newSession(db);
        OooO00o_2 videoDao = session.mediaVideoItemDao;
        OooO00o_2 albumDao = session.mediaVideoAlbumDao;
        long start = System.currentTimeMillis();
        ContentResolver cr = context.getContentResolver();
        HashMap<Long, VideoAlbum> albumMap = new HashMap<>();//存放所有相册
        // Only these columns are read, so any column added to the loop must also be added here.
        String[] projection = new String[]{
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.MIME_TYPE
        };
        MediaQuery query = new MediaQuery();
        Cursor videoCursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, query.getSelection(),
                query.getSelectionArgs(), query.getSortOrder());
        // The "All" album's count is the total number of video rows.
        VideoAlbum videoAlbum = new VideoAlbum(0);
        videoAlbum.name = "All";
        videoAlbum.dateModified = 0L;
        HashSet<Long> idSet = new HashSet<>();//统计视频是否被删除
        if (null != videoCursor && videoCursor.moveToFirst()) {
            List<VideoItem> videoItemList = new ArrayList<>();
            videoAlbum.count = (long) videoCursor.getCount();
            do {
                long id = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media._ID));
                String data = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA));//full path
                long dateModified = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                String name = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                long bucketId = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                String mediaName = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                double latitude = videoCursor.getDouble(videoCursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                double longitude = videoCursor.getDouble(videoCursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));
                String mime = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                //fill the AllPhotoalbum
                if (dateModified > videoAlbum.dateModified) {
                    videoAlbum.dateModified = dateModified;
                    videoAlbum.coverId = id;
                    videoAlbum.coverPath = data;
                    // The thumbnail replaces the video path as the cover only when one exists.
                    String thumbPath = VideoHelper.getThumbnailPath(cr, id);
                    if (thumbPath != null) {
                        videoAlbum.coverPath = thumbPath;
                    }
                }
                VideoItem videoItem = new VideoItem(id, mediaName, data, bucketId, name, dateModified, mime, latitude, longitude);
                videoItemList.add(videoItem);
                idSet.add(id);
                VideoAlbum album = albumMap.get(bucketId);
                // Check if this bucket is new
                if (album == null) {
                    // It's not exists, create it
                    album = new VideoAlbum(0);
                    album.coverId = id;
                    album.coverPath = data;
                    album.dateModified = dateModified;
                    album.name = name;
                    album.id = bucketId;
                    album.count = 1L;//add the first item
                    // Place this album into the result
                    albumMap.put(bucketId, album);
                    String thumbPath = VideoHelper.getThumbnailPath(cr, id);
                    if (thumbPath != null) {
                        album.coverPath = thumbPath;
                    }
                } else {
                    // Update video count and latest modified time
                    album.setCount(album.getCount() + 1);
                    album.setDateModified(
                            Math.max(album.getDateModified().longValue(), dateModified));
                }
            } while (videoCursor.moveToNext());
            videoDao.Oooo0o0(videoItemList);
        } else {
            // An empty cursor is not logged. Only a null one is.
            if (videoCursor == null) {
                LogUtils.d(TAG, "cursor is null!");
            }
        }
        // Cleanup is skipped when the query returned null, so a failed query leaves stored videos
        // untouched. An empty result still runs it, with idSet empty.
        if (videoCursor != null) {
            // remove videos that are no longer in the media store
            OooOO0O_2 queryBuilder = videoDao.Ooooo00();
            queryBuilder.OooO00o.OooO00o(MediaVideoItemDao.Properties.Id.OooOOO0(idSet), new WhereCondition[0]);
            queryBuilder.OooO0oo().OooO0oO();
        }
        CloseUtils.closeQuietly(videoCursor);
        List<VideoAlbum> videoAlbums = new ArrayList<>();
        //取出所有的相册, 放入数据库
        Random random = new Random();
        boolean hasSameId = false;
        for (VideoAlbum item : albumMap.values()) {
            // On a clash with a real bucket id, a new random id is drawn. Because the field is
            // static, the change applies to the whole process.
            if (item.getId() == VideoHelper.allAlbumId) {
                hasSameId = true;
            }
            videoAlbums.add(item);
        }
        if (hasSameId) {
            VideoHelper.allAlbumId = random.nextLong();
        }
        videoAlbum.id = VideoHelper.allAlbumId;
        videoAlbums.add(videoAlbum);
        // The list always holds at least the "All" album, so the album table is always cleared and
        // rewritten.
        if (videoAlbums.size() > 0) {
            //清除相册的数据
            albumDao.OooO0oo();
            albumDao.Oooo00O(videoAlbums);
            albumMap.clear();
            videoAlbums.clear();
        }
        db.close();
        // The elapsed time includes the database writes.
        LogUtils.d(TAG, "use time:" + (System.currentTimeMillis() - start));
        return null;
    }

    /**
     * <p>Runs on the UI thread after {@link #doInBackground}. The
     * specified result is the value returned by {@link #doInBackground}.</p>
     * <p/>
     * <p>This method won't be invoked if the task was cancelled.</p>
     *
     * @param aVoid The result of the operation computed by {@link #doInBackground}.
     * @see #onPreExecute
     * @see #doInBackground
     * @see #onCancelled(Object)
     */
    @Override
    public void onPostExecute(Void aVoid) {
        if (listener != null) {
            listener.onPostExecute(aVoid);
        }
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public interface TaskListener {
        void onPostExecute(Void aVoid);
    }
}
