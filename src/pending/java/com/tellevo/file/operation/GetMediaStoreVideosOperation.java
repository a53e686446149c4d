/*
 * Mirrors the device's external video MediaStore into greenDAO tables. execute reads each video
 * row, filtered and sorted by CallLogQuery, saves it as a MediaVideoItem, and deletes stored items
 * whose ids were not seen in this scan. While iterating it also folds rows into per-bucket
 * MediaBucket summaries keyed by bucket id, plus one synthetic "All" bucket that follows the
 * newest video overall; getVideoThumb supplies cover paths for both. The bucket table is then
 * cleared and refilled with those summaries, and the database opened at the start is closed before
 * a Bundle holding only the bucket count is returned.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.talbetor.greendao.MediaVideoItemDao;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import database.DatabaseOpener;

import util.DebugLog;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.MediaVideoItem;
import u2ee.MediaBucket;

import query.CallLogQuery;

import org.greenrobot.greendao.AbstractDao;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

public class GetMediaStoreVideosOperation implements RequestService.Operation {
    private static final String TAG = "GetMediaStoreVideosOperation";

    /**
     * Bucket id given to the synthetic All bucket; it is static and mutable, so once it is
     * replaced below, the new value persists for later calls in the same process.
     */
    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;

    /**
     * Looks up the first thumbnail row for videoId and returns its DATA path when that file
     * exists; it returns null when there is no row or the file is missing, and the raw string
     * itself when building the File throws.
     */
    public static String getVideoThumb(ContentResolver contentResolver, long videoId) {
        String where = MediaStore.Video.Thumbnails.VIDEO_ID + "= ?";
        String[] selectionArgs = new String[]{String.valueOf(videoId)};

        String selectPath = null;

        Cursor cursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null, where,
                selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            String data1 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));


            try {
                File file = null;
                if (data1 != null && data1.startsWith("file")) {
                    file = new File(URI.create(data1));
                } else {
                    file = new File(data1);
                }
                boolean exists = file.exists();
                if (exists) {
                    selectPath = file.getAbsolutePath();
                } else {
                    DebugLog.log(TAG, "data1 exits NOT:" + data1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the unchecked string, which is null when the DATA column was null.
                selectPath = data1;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return selectPath;
    }


    @Override
    public Bundle execute(final Context context, Request request) throws RequestException, DataException, CustomRequestException {
        // GetMediaThumbsOperation opens the same database file name; this method closes it at the
        // end.
        SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
        DaoSession daoSession = new DaoMaster(db).newSession();
        AbstractDao<MediaVideoItem, Long> videoItemDao = daoSession.getMediaVideoItemDao();
        AbstractDao<MediaBucket, Long> bucketDao = daoSession.getMediaBucketDao();

        // get all cursor
        long startQueryMillis = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        HashMap<Long, MediaBucket> bucketHashMap = new HashMap<Long, MediaBucket>();
        CallLogQuery fileLocQuery = new CallLogQuery();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,//path
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.MIME_TYPE,
        }, fileLocQuery.getSelection(), fileLocQuery.getSelectionArgs(), fileLocQuery.getSortOrder());

        // The All bucket starts at lastModified 0, so the first video with a positive modified
        // time becomes its cover.
        MediaBucket allBucket = new MediaBucket();
        allBucket.setName("All");
        allBucket.setLastModified(0L);


        HashSet<Long> allIdHashSet = new HashSet<>();

        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<MediaVideoItem> saveItemList = new ArrayList<MediaVideoItem>();
            // The All count is the full row count, set once rather than incremented per row.
            allBucket.setCount((long) cursor.getCount());
            do {
                long thumbId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                // path
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long modifiedMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));

                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME));
                long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID));

                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                double latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));

                // mime_type
                String mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));


                // Because the test is strictly greater-than, the first row in cursor order keeps
                // the cover among videos that share the newest time; the thumbnail path, when one
                // is found, replaces the video path.
                if (modifiedMillis > allBucket.getLastModified()) {
                    allBucket.setLastModified(modifiedMillis);
                    allBucket.setId(thumbId);
                    allBucket.setPath(path);
                    //获取最新 视频首帧 缩略图 路径
                    String f1 = getVideoThumb(contentResolver, thumbId);
                    if (f1 != null) {
                        allBucket.setPath(f1);
                    }
                }


                MediaVideoItem mediaImageItem = new MediaVideoItem(thumbId, name, path, bucketId, bucketName, modifiedMillis,
                        mime_type, latitude, longitude);
                saveItemList.add(mediaImageItem);


                allIdHashSet.add(thumbId);


                // A bucket takes its id, path and cover from the first row seen for it; later rows
                // only raise the count and lastModified, so the cover does not move to a newer
                // video.
                MediaBucket mediaBucket = bucketHashMap.get(bucketId);

                if (mediaBucket == null) {
                    mediaBucket = new MediaBucket();
                    mediaBucket.setId(thumbId);
                    mediaBucket.setPath(path);
                    mediaBucket.setLastModified(modifiedMillis);
                    mediaBucket.setName(bucketName);
                    mediaBucket.setBucketId(bucketId);
                    mediaBucket.setCount(1L);


                    bucketHashMap.put(bucketId, mediaBucket);

                    //获取最新 视频首帧 缩略图 路径
                    String f1 = getVideoThumb(contentResolver, thumbId);
                    if (f1 != null) {
                        mediaBucket.setPath(f1);
                    }
                } else {
                    mediaBucket.setCount(mediaBucket.getCount() + 1);
                    mediaBucket.setLastModified(Math.max(mediaBucket.getLastModified(), modifiedMillis));
                }
            } while (cursor.moveToNext());

            // All items are written in one transaction; insertOrReplace overwrites stored rows
            // that have the same id.
            videoItemDao.insertOrReplaceInTx(saveItemList);

        } else {
            if (cursor == null) {
                DebugLog.log(TAG, "cursor is null!");
            }
        }
        if (cursor != null) {
            // Runs whenever the query returned a cursor, even an empty one; in that case
            // allIdHashSet is empty and every stored video item is deleted.
            videoItemDao.queryBuilder().where(MediaVideoItemDao.Properties.Id.notIn(allIdHashSet))
                    .buildDelete().executeDelete();
        }
        if (cursor != null) {
            cursor.close();
        }
        ArrayList<MediaBucket> mediaBucketArrayList = new ArrayList<MediaBucket>();

        boolean hasAll = false;
        Random random = new Random();
        // Collects the buckets and detects a real bucket whose id equals BUCKET_ALL_ID; in that
        // case a random long is drawn as the new All id.
        for (MediaBucket bucket : bucketHashMap.values()) {
            if (bucket.getBucketId().longValue() == BUCKET_ALL_ID) {
                hasAll = true;
            }
            mediaBucketArrayList.add(bucket);
        }
        if (hasAll) {
            BUCKET_ALL_ID = random.nextLong();
        }
        allBucket.setBucketId(BUCKET_ALL_ID);
        mediaBucketArrayList.add(allBucket);

        Bundle resultData = new Bundle();
        // The size includes the All bucket, which is always appended.
        int size = mediaBucketArrayList.size();
        resultData.putInt("size", size);
        if (size > 0) {
            // Bucket rows are replaced wholesale rather than merged, so buckets that no longer
            // have videos disappear.
            bucketDao.deleteAll();
            bucketDao.insertInTx(mediaBucketArrayList);

            bucketHashMap.clear();
            mediaBucketArrayList.clear();
        }

        db.close();

        DebugLog.log(TAG, "use time:" + (System.currentTimeMillis() - startQueryMillis));

        return resultData;
    }
}
