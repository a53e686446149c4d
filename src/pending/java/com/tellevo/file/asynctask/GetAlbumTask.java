package com.tellevo.file.asynctask;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.talbetor.greendao.MediaAlbumImageDao;

import com.tellevo.file.base.BaseFileUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import cn.talbetor.greendao.DaoMaster;
import database.DatabaseOpener;

import o0O0oO0o.MediaQuery;

import o0O0oo0O.AlbumIds;

import util.CloseUtils;

import oOooOo0.OooO00o_2;

import oOooo000.OooOO0O_2;

import org.greenrobot.greendao.query.WhereCondition;

import oOooo0o.AlbumItem;
import cn.talbetor.greendao.DaoSession;
import oOooo0o.ImageItem;

/**
 * Reads every image row from MediaStore, stores the images and their per-bucket albums in the
 * local database, and rewrites the album table together with a synthetic "All" album.
 */
public class GetAlbumTask extends AsyncTask<Void, Void, Void> {
    public static final String TAG = "GetAlbumTask";
    public WeakReference<Context> contextRef = null;
    public TaskListener listener = null;

    public GetAlbumTask(Context context, TaskListener listener) {
        contextRef = new WeakReference<Context>(context);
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
        // Once the context has been collected, nothing is read or written, and onPostExecute still
        // runs with null.
        if (context == null) {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        HashMap<Long, AlbumItem> albumMap = new HashMap<>();//存放所有相册

        //图片过滤条件
        MediaQuery query = new MediaQuery();
        // Newest first, so the first row seen for any bucket is that bucket's newest image.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                query.getSelection(),
                query.getSelectionArgs(),
                "date_modified desc,bucket_display_name"
        );
        // The "All" album spans every row, and its count is the cursor's total row count.
        AlbumItem allPhotoAlbum = new AlbumItem(0);
        allPhotoAlbum.name = "All";
        allPhotoAlbum.dateModified = 0L;
        SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        DaoSession session = DaoMaster.newSession(db);
        OooO00o_2 mediaAlbumImageDao = session.mediaAlbumImageDao;
        OooO00o_2 albumDao = session.mediaAlbumDao;
        // Every image id seen is collected here, for the cleanup step after the loop.
        HashSet<Long> idSet = new HashSet<>();
        if (null != cursor && cursor.moveToFirst()) {
            List<ImageItem> itemList = new ArrayList<>();
            allPhotoAlbum.count = (long) cursor.getCount();
            do {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//full path
                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                long thumbId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
                String mediaName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                double latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE));
                String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                // The thumbnail is resolved in three steps. First a thumbnail whose IMAGE_ID is
                // the image id, then a thumbnail whose _id is MINI_THUMB_MAGIC, and finally the
                // image file itself. Each try counts only if its path is non-empty and exists on
                // disk.
                Cursor thumbCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Thumbnails.IMAGE_ID + "= ?",
                        new String[]{String.valueOf(id)}, null);
                String thumbPath = null;
                if (thumbCursor != null && thumbCursor.moveToFirst()) {
                    thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                }
                CloseUtils.closeQuietly(thumbCursor);
                if (TextUtils.isEmpty(thumbPath) ||
                        !BaseFileUtil.fileExists(thumbPath)) {
                    thumbCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, "_id= ?",
                            new String[]{String.valueOf(thumbId)}, null);
                    if (null != thumbCursor && thumbCursor.moveToFirst()) {
                        thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    }
                    CloseUtils.closeQuietly(thumbCursor);
                }
                if (TextUtils.isEmpty(thumbPath) || !BaseFileUtil.fileExists(thumbPath)) {
                    thumbPath = data;
                }
                ImageItem mediaAlbumImage = new ImageItem(id, mediaName, thumbId, data, thumbPath, bucketId, name, dateModified, mime, latitude, longitude);
                itemList.add(mediaAlbumImage);
                idSet.add(id);
                //fill the AllPhotoalbum
                if (dateModified > allPhotoAlbum.dateModified) {
                    allPhotoAlbum.dateModified = dateModified;
                    allPhotoAlbum.coverId = id;
                    allPhotoAlbum.coverPath = data;
                    allPhotoAlbum.thumbId = thumbId;
                }
                AlbumItem album = albumMap.get(bucketId);
                // Check if this bucket is new
                if (album == null) {
                    // It's not exists, create it
                    album = new AlbumItem(0);
                    album.coverId = id;
                    album.coverPath = data;
                    album.dateModified = dateModified;
                    album.name = name;
                    album.id = bucketId;
                    album.thumbId = thumbId;
                    album.count = 1L;//add the first item
                    // Place this album into the result
                    albumMap.put(bucketId, album);
                } else {
                    // Update photo count and latest modified time
                    album.setCount(album.getCount() + 1);
                    album.setDateModified(
                            Math.max(album.getDateModified().longValue(), dateModified));
                }
            } while (cursor.moveToNext());
            // All images are written in a single batch after the loop.
            mediaAlbumImageDao.Oooo0o0(itemList);
        }
        // remove images that are no longer in the media store
        OooOO0O_2 queryBuilder = mediaAlbumImageDao.Ooooo00();
        // This also runs when the query returned no rows or a null cursor, and idSet is empty in
        // that case.
        queryBuilder.OooO00o.OooO00o(MediaAlbumImageDao.Properties.Id.OooOOO0(idSet), new WhereCondition[0]);
        queryBuilder.OooO0oo().OooO0oO();
        CloseUtils.closeQuietly(cursor); // don't forget to close the cursor !!!
        //取出所有的相册, 放入数据库
        List<AlbumItem> albumList = new ArrayList<>();
        Random random = new Random();
        boolean hasSameId = false;
        for (AlbumItem item : albumMap.values()) {
            // The "All" album's id must differ from every real bucket id. On a clash a new random
            // id is drawn, and because the field is static, the change applies to the whole
            // process.
            if (item.getId().longValue() == AlbumIds.allAlbumId) {
                hasSameId = true;
            }
            albumList.add(item);
        }
        if (hasSameId) {
            AlbumIds.allAlbumId = random.nextLong();
        }
        allPhotoAlbum.id = AlbumIds.allAlbumId;
        albumList.add(allPhotoAlbum);
        new Bundle().putInt("size", albumList.size());
        // The list always holds at least the "All" album, so the album table is always cleared and
        // rewritten.
        if (albumList.size() > 0) {
            //清除相册的数据
            albumDao.OooO0oo();
            albumDao.Oooo00O(albumList);
            albumMap.clear();
            albumList.clear();
        }
        db.close();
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
        // The listener gets no data. It must read the results back from the database.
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
