/*
 * Groups every video in the external MediaStore by its BUCKET_ID into per-bucket summary rows and
 * replaces the provider's VideoBucketColumns table with them, plus one "All" row. A single cursor
 * pass fills a bucket-id map of VideoBucketInfo objects while tracking the newest video overall
 * for the "All" entry. The cursor is then closed, each entry becomes ContentValues, the "All"
 * entry is appended last under BUCKET_ALL_ID, and the rows are written by a delete and then a
 * bulkInsert. Unlike the audio operation, each row also carries the cover's MINI_THUMB_MAGIC, and
 * the "All" name comes from a string resource.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import util.DebugLog;

import query.CallLogQuery;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

public class GetMediaStoreVideosBucketOperation implements RequestService.Operation {

    /**
     * Id for the "All" row, starting at Integer.MIN_VALUE as a long, -2147483648. It belongs to
     * this class only, and any random replacement chosen on collision persists for later calls in
     * the process.
     */
    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;
    private static final String TAG = "GetMediaStoreVideosBucketOperation";

    @Override
    public Bundle execute(Context context, Request request)
            throws u780_2, u782_2, u781_2 {
        long start = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        HashMap<Long, VideoBucketInfo> temps = new HashMap<Long, VideoBucketInfo>();
        // The projection lists exactly the six columns read below; getColumnIndex on a column left
        // out would return -1.
        String[] projection = new String[]{MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MINI_THUMB_MAGIC};
        CallLogQuery callLogQuery = new CallLogQuery();
        Cursor cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(),
                callLogQuery.getSortOrder());
        // The display name is localized through R.string.all_video_bucket, while the count, cover
        // and date are accumulated over every row.
        VideoBucketInfo allBucket = new VideoBucketInfo();
        allBucket.displayName = context.getString(R.string.all_video_bucket);
        if (cursor != null && cursor.moveToFirst()) {
            // The "All" count is the cursor size, which equals the sum of the per-bucket counts
            // built below.
            allBucket.videosCount = cursor.getCount();
            do {
                long videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String videoFile = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long videoDateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                long miniThumbMagic = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));
                // Only a strictly newer date replaces the "All" cover, so among equally new videos
                // the first in the cursor's order wins. The magic value is copied together with
                // the id and path, so all three describe one video.
                if (videoDateModified > allBucket.dateModified) {
                    allBucket.dateModified = videoDateModified;
                    allBucket.coverId = videoId;
                    allBucket.coverData = videoFile;
                    allBucket.coverMiniThumbMagic = miniThumbMagic;
                }
                // The first sighting of a bucket fixes its cover id, path and magic; later videos
                // raise videosCount and, through Math.max, dateModified. For example, videos dated
                // 50, 80 and 20 in one bucket give count 3, dateModified 80 and the cover of the
                // video dated 50.
                VideoBucketInfo bucket = temps.get(bucketId);
                if (bucket == null) {
                    bucket = new VideoBucketInfo();
                    bucket.coverId = videoId;
                    bucket.coverData = videoFile;
                    bucket.dateModified = videoDateModified;
                    bucket.displayName = bucketDisplayName;
                    bucket.bucketId = bucketId;
                    bucket.videosCount = 1;
                    bucket.coverMiniThumbMagic = miniThumbMagic;
                    temps.put(bucketId, bucket);
                } else {
                    bucket.videosCount++;
                    bucket.dateModified = Math.max(bucket.dateModified, videoDateModified);
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        ArrayList<ContentValues> contentValuesArrayList = new ArrayList<>();
        Random random = new Random();
        boolean changeAllBucketId = false;
        // Besides building rows, the loop flags whether any real bucket id equals BUCKET_ALL_ID;
        // the flag is acted on only after the loop.
        for (VideoBucketInfo bucket : temps.values()) {
            if (bucket.bucketId == BUCKET_ALL_ID) {
                changeAllBucketId = true;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_ID.name, bucket.bucketId);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_ID.name, bucket.coverId);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_MINI_THUMB_MAGIC.name, bucket.coverMiniThumbMagic);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_DATA.name, bucket.coverData);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DATE_MODIFIED.name, bucket.dateModified);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DISPLAY_NAME.name, bucket.displayName);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.VIDEOS_COUNT.name, bucket.videosCount);
            contentValuesArrayList.add(contentValues);
        }
        // A real bucket already uses the "All" id, so pick another one
        if (changeAllBucketId) {
            BUCKET_ALL_ID = random.nextLong();
        }
        // Set after the collision check, so the "All" row takes the possibly replaced id.
        allBucket.bucketId = BUCKET_ALL_ID;
        ContentValues contentValues = new ContentValues();
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_ID.name, allBucket.bucketId);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_ID.name, allBucket.coverId);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_MINI_THUMB_MAGIC.name, allBucket.coverMiniThumbMagic);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_DATA.name, allBucket.coverData);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DATE_MODIFIED.name, allBucket.dateModified);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DISPLAY_NAME.name, allBucket.displayName);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.VIDEOS_COUNT.name, allBucket.videosCount);
        contentValuesArrayList.add(contentValues);
        Bundle data = new Bundle();
        // "size" includes the always-appended "All" row, so it is at least 1, and the delete and
        // insert below run even for a null or empty cursor.
        data.putInt("size", contentValuesArrayList.size());
        if (contentValuesArrayList.size() > 0) {
            ContentValues[] bulk = new ContentValues[contentValuesArrayList.size()];
            contentValuesArrayList.toArray(bulk);
            // A delete with no selection is issued first and the single bulkInsert second, so the
            // delete cannot reach this call's rows. The audio operation writes to this same URI.
            contentResolver.delete(FileProviderContract.VideoBucketColumns.CONTENT_URI, null, null);
            contentResolver.bulkInsert(FileProviderContract.VideoBucketColumns.CONTENT_URI, bulk);
            temps.clear();
            contentValuesArrayList.clear();

        }
        long end = System.currentTimeMillis();
        // Logs the elapsed milliseconds for the query, aggregation and write.
        DebugLog.log(TAG, new StringBuilder("use time:").append(end - start).toString());
        return data;
    }

    /**
     * Mutable per-bucket accumulator, copied field by field into ContentValues before the write.
     */
    public class VideoBucketInfo {
        public long bucketId;
        public long coverId;
        public long coverMiniThumbMagic;
        public String coverData;
        public long dateModified;
        public String displayName;
        public long videosCount;
    }
}
