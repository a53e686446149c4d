/*
 * Groups every audio row in the external MediaStore by its album id into summary rows, then
 * replaces the provider's bucket table with them. A single pass over the cursor fills an album-id
 * map of AudioBucketInfo objects and, alongside it, a synthetic "All" entry that covers every row.
 * After the cursor closes, each entry becomes ContentValues, the "All" entry is appended last
 * under BUCKET_ALL_ID, and the rows are written by a delete followed by one bulkInsert. The target
 * is the same VideoBucketColumns URI that GetMediaStoreVideosBucketOperation writes, so both
 * operations write into one table.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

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

@Deprecated
public class GetMediaStoreAudioBucketOperation implements RequestService.Operation {
    /**
     * Id given to the synthetic "All" row; it starts as Integer.MIN_VALUE widened to long,
     * -2147483648. It is static and mutable, so a replacement chosen in execute stays for later
     * calls in the same process. It is independent of the same-named fields in the other
     * operations.
     */
    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;
    private static final String TAG = "GetMediaStoreAudioBucketOperation";

    @Override
    public Bundle execute(Context context, Request request)
            throws u780_2, u782_2, u781_2 {
        long start = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        // Album id to aggregate; holds one entry per distinct ALBUM_ID seen in the cursor.
        HashMap<Long, AudioBucketInfo> temps = new HashMap<Long, AudioBucketInfo>();
        String[] projection = new String[]{MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATE_MODIFIED};
        CallLogQuery callLogQuery = new CallLogQuery();
        Cursor cursor = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(),
                callLogQuery.getSortOrder());
        // Aggregate over every row. Its count is the whole cursor size, and its cover is the row
        // with the greatest modification date, tracked in the same pass as the per-album work.
        AudioBucketInfo allBucket = new AudioBucketInfo();
        allBucket.displayName = "All";
        if (cursor != null && cursor.moveToFirst()) {
            allBucket.videosCount = cursor.getCount();
            do {
                // The Video column constants name the same shared media columns (_id, _data,
                // date_modified) as the audio projection, so these indexes resolve against it.
                long videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String videoFile = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long videoDateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                // The starting date is 0 and the comparison is strict, so among equally new rows
                // the first one read wins, and a row dated 0 never becomes the cover.
                if (videoDateModified > allBucket.dateModified) {
                    allBucket.dateModified = videoDateModified;
                    allBucket.coverId = videoId;
                    allBucket.coverData = videoFile;
                }
                // A new album takes its cover from the first row the cursor returns for it. Later
                // rows only bump the count and raise dateModified, so rows dated 100 then 300 give
                // count 2, dateModified 300 and the cover of the row dated 100.
                AudioBucketInfo bucket = temps.get(bucketId);
                if (bucket == null) {
                    bucket = new AudioBucketInfo();
                    bucket.coverId = videoId;
                    bucket.coverData = videoFile;
                    bucket.dateModified = videoDateModified;
                    bucket.displayName = bucketDisplayName;
                    bucket.bucketId = bucketId;
                    bucket.videosCount = 1;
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
        // Builds a row for every real album and also flags whether any album id equals the current
        // BUCKET_ALL_ID; the flag is acted on only after the loop.
        for (AudioBucketInfo bucket : temps.values()) {
            if (bucket.bucketId == BUCKET_ALL_ID) {
                changeAllBucketId = true;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_ID.name, bucket.bucketId);
            contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_ID.name, bucket.coverId);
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
        // Assigned after the collision check, so the "All" row takes the possibly replaced id.
        allBucket.bucketId = BUCKET_ALL_ID;
        ContentValues contentValues = new ContentValues();
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_ID.name, allBucket.bucketId);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_ID.name, allBucket.coverId);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_DATA.name, allBucket.coverData);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DATE_MODIFIED.name, allBucket.dateModified);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.BUCKET_DISPLAY_NAME.name, allBucket.displayName);
        contentValues.put(FileProviderContract.VideoBucketColumns.Column.VIDEOS_COUNT.name, allBucket.videosCount);
        contentValuesArrayList.add(contentValues);
        Bundle data = new Bundle();
        // "size" counts the album rows plus the "All" row, which is always appended. It is
        // therefore at least 1, and the write below runs even when the cursor was null or empty
        // and the "All" row holds only its name and zeros.
        data.putInt("size", contentValuesArrayList.size());
        if (contentValuesArrayList.size() > 0) {
            ContentValues[] bulk = new ContentValues[contentValuesArrayList.size()];
            contentValuesArrayList.toArray(bulk);
            // A delete with no selection is issued first and the single bulkInsert of all rows
            // second, so the delete cannot reach the rows written by this call.
            contentResolver.delete(FileProviderContract.VideoBucketColumns.CONTENT_URI, null, null);
            contentResolver.bulkInsert(FileProviderContract.VideoBucketColumns.CONTENT_URI, bulk);
            temps.clear();
            contentValuesArrayList.clear();
        }
        long end = System.currentTimeMillis();
        // Logs the wall-clock milliseconds taken by the query, the aggregation and the write
        // together.
        DebugLog.log(TAG, new StringBuilder("use time:").append(end - start).toString());
        return data;
    }

    /**
     * Mutable per-album accumulator filled during the scan; only the fields copied into
     * ContentValues above reach the provider.
     */
    public class AudioBucketInfo {
        public long bucketId;
        public long coverId;
        public String coverData;
        public long dateModified;
        public String displayName;
        public long videosCount;
        public long coverMiniThumbMagic;
    }
}
