/*
 * Reads image rows from the external MediaStore, using the selection and arguments from a
 * CallLogQuery, and groups them by bucket id into summaries. It also builds one extra all-images
 * summary covering every row. Each summary becomes a ContentValues row. The table at
 * ImageBucketColumns.CONTENT_URI is emptied and refilled in one bulk insert, but only when at
 * least one real bucket was found. The returned Bundle holds "size", the number of real buckets.
 * BUCKET_ALL_ID is static, so a change to it in one call carries into later calls.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract.ImageBucketColumns;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

import query.CallLogQuery;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

public class GetMediaStoreAlbumsBucketOperation implements RequestService.Operation {


    /**
     * Mutable summary of one bucket: the cover fields describe one chosen image, dateModified
     * holds the newest date seen, and imagesCount holds the number of rows counted.
     */
    public class Bucket {
        public long bucketId, miniThumbMagic, coverId, dateModified, imagesCount;
        public String displayName, coverData;
    }

    /**
     * Id given to the all-images row. It starts at Integer.MIN_VALUE widened to long, and is
     * replaced when a real bucket already uses that id, so the two rows do not share an id.
     */
    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;

    @Override
    public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {

        final ContentResolver contentResolver = context.getContentResolver();

        final HashMap<Long, Bucket> mapBucket = new HashMap<Long, Bucket>();

        final CallLogQuery query = new CallLogQuery();

        // Rows are sorted newest first by DATE_MODIFIED, then by display name. So the first row
        // met for each bucket is its newest image, which is why that row becomes the bucket's
        // cover below.
        final Cursor cursor = contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        android.provider.MediaStore.Images.ImageColumns.BUCKET_ID,
                        android.provider.MediaStore.Images.ImageColumns._ID,
                        android.provider.MediaStore.Images.ImageColumns.DATA,
                        android.provider.MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC,
                        android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                        android.provider.MediaStore.Images.ImageColumns.DATE_MODIFIED},
                query.getSelection(),
                query.getSelectionArgs(),
                android.provider.MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc" + ","
                        + android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);

        // Collects the all-images summary. Its numeric fields start at zero, so the first image
        // with a positive date replaces the initial cover.
        final Bucket last = new Bucket();
        last.displayName = context.getString(R.string.all_image_bucket);

        if (cursor != null && cursor.moveToFirst()) {
            // Total row count is read once from the cursor instead of being counted per row.
            last.imagesCount = cursor.getCount();
            do {
                long imgId = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns._ID));
                final String imgPath = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.DATA));
                final long imgDateModified = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.DATE_MODIFIED));
                final String BucketDisplayName = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                final long bucketId = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.BUCKET_ID));
                final long imgMiniThumbMagic = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC));

                // Strict greater-than keeps the earliest row among equal dates. Example: dates
                // 500, 500, 300 make the first 500 row the cover.
                if (imgDateModified > last.dateModified) {
                    last.dateModified = imgDateModified;
                    last.coverId = imgId;
                    last.coverData = imgPath;
                    last.miniThumbMagic = imgMiniThumbMagic;
                }

                // The first row for a bucket id creates its entry with count 1 and fixes its
                // cover. Later rows only raise the count and keep the larger date. Example: three
                // rows in one bucket give imagesCount 3 and the cover from the first row.
                Bucket bucket = mapBucket.get(bucketId);
                if (bucket == null) {
                    bucket = new Bucket();
                    bucket.coverId = imgId;
                    bucket.coverData = imgPath;
                    bucket.dateModified = imgDateModified;
                    bucket.displayName = BucketDisplayName;
                    bucket.bucketId = bucketId;
                    bucket.miniThumbMagic = imgMiniThumbMagic;
                    bucket.imagesCount = 1;
                    mapBucket.put(bucketId, bucket);
                } else {
                    bucket.imagesCount++;
                    bucket.dateModified = Math.max(bucket.dateModified, imgDateModified);
                }
            } while (cursor.moveToNext());
        }
        // A null cursor skips the loop, leaving the map empty, which later skips the table write.
        if (cursor != null) {
            cursor.close();
        }
        // Set when a real bucket's id equals the current all-images id.
        boolean same = false;
        Collection<Bucket> values = mapBucket.values();
        ArrayList<ContentValues> buckets = new ArrayList<ContentValues>();
        Random random = new Random();
        for (Bucket value : values) {
            if (value.bucketId == BUCKET_ALL_ID) {
                same = true;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_ID.columnName, value.bucketId);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_MINI_THUMB_MAGIC.columnName, value.miniThumbMagic);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_ID.columnName, value.coverId);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_DATA.columnName, value.coverData);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_DATE_MODIFIED.columnName, value.dateModified);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_DISPLAY_NAME.columnName, value.displayName);
            contentValues.put(ImageBucketColumns.ImageBucketColumn.IMAGES_COUNT.columnName, value.imagesCount);

            buckets.add(contentValues);
        }

        // The new random id stays in the static field, so later calls start from it rather than
        // from Integer.MIN_VALUE.
        if (same) {
            BUCKET_ALL_ID = random.nextLong();
        }
        last.bucketId = BUCKET_ALL_ID;
        final ContentValues contentValues = new ContentValues();
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_ID.columnName, last.bucketId);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_MINI_THUMB_MAGIC.columnName, last.miniThumbMagic);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_ID.columnName, last.coverId);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_DATA.columnName, last.coverData);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_DATE_MODIFIED.columnName, last.dateModified);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.BUCKET_DISPLAY_NAME.columnName, last.displayName);
        contentValues.put(ImageBucketColumns.ImageBucketColumn.IMAGES_COUNT.columnName, last.imagesCount);

        final Bundle resultData = new Bundle();
        // Taken before the all-images row is appended, so "size" counts only real buckets.
        // Example: 3 buckets give size 3 while 4 rows are inserted.
        final int itemCount = buckets.size();
        resultData.putInt("size", itemCount);
        // With no real buckets, the table is left as it was, not cleared, and size 0 is returned.
        if (buckets.size() > 0) {
            buckets.add(contentValues);
            final ContentValues[] array = new ContentValues[buckets.size()];
            buckets.toArray(array);
            final Uri uri = ImageBucketColumns.CONTENT_URI;
            // Deleting every row first makes the table hold only this run's buckets instead of
            // adding to rows from earlier runs.
            contentResolver.delete(uri, null, null);
            contentResolver.bulkInsert(uri, array);
            mapBucket.clear();
            buckets.clear();
        }

        return resultData;
    }
}
