/*
 * Scans every image in the external MediaStore, builds a per-image record and per-folder album
 * summaries, and hands both to greenDAO DAOs, returning how many album entries it produced. The
 * image cursor is sorted newest first. For each row the loop resolves a thumbnail path with up to
 * two Thumbnails queries, builds a MediaAlbumImage, records the id in idSet, and updates both an
 * "All" MediaAlbum and a bucket-id map of MediaAlbum objects. After the loop the image list goes
 * to the image DAO, a query builder from that DAO is given a condition built from idSet, and the
 * albums plus the "All" album go to the album DAO. The database opened before the scan is closed
 * at the end.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.talbetor.greendao.MediaAlbumImageDao;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import database.DatabaseOpener;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import dao.MediaAlbum;
import cn.talbetor.greendao.MediaAlbumImage;
import query.CallLogQuery;

import u3c7.u791_2;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u750.u783_2;

import files.FileExtensionReader;

public class GetMediaStoreAlbumsOperation implements RequestService.Operation {
    /**
     * Id for the "All" album, starting at Integer.MIN_VALUE as a long. It is static and mutable,
     * so a replacement chosen on collision persists for later calls.
     */
    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;

    @Override
    public Bundle execute(Context context, Request request)
            throws u780_2, u782_2, u781_2 {
        ContentResolver contentResolver = context.getContentResolver();
        HashMap<Long, MediaAlbum> temps = new HashMap<Long, MediaAlbum>();
        CallLogQuery callLogQuery = new CallLogQuery();
        // A null projection fetches all columns; the loop reads ten of them. Ordering by
        // DATE_MODIFIED descending puts each bucket's newest image first.
        Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(),
                MediaStore.Images.Media.DATE_MODIFIED + " desc," + MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        MediaAlbum allBucket = new MediaAlbum();
        allBucket.displayName = "All";
        // Because this starts at 0, the first image with a positive date becomes the "All" cover.
        allBucket.dateModified = 0L;
        // The database and DAO session are opened before the scan. The database stays open until
        // the end of execute, after both DAOs have been used.
        SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        DaoSession daoSession = new DaoMaster(db).newSession();
        u791_2 mediaAlbumImageAbstractDao = daoSession.getMediaAlbumImageDao();
        u791_2 mediaAlbumAbstractDao = daoSession.getMediaAlbumDao();
        // Holds the id of every image seen in this scan; after the loop it is used to build a
        // condition on the image DAO's Id property.
        HashSet<Long> idSet = new HashSet<Long>();
        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<MediaAlbumImage> mediaAlbumImages = new ArrayList<>();
            // The "All" count is the total number of image rows.
            allBucket.count = (long) cursor.getCount();
            do {
                long videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                String videoFile = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                long videoDateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                long miniThumbMagic = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                double latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
                String mimeTypeString = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
                String coverFile = null;
                // The first lookup finds the thumbnail whose IMAGE_ID equals this image's _ID, so
                // each image costs one or two extra provider queries. Both branches close a
                // non-null cursor, whether or not it had a row.
                String selection = MediaStore.Images.Thumbnails.IMAGE_ID + "= ?";
                String selectionArgs[] = new String[]{String.valueOf(videoId)};
                Cursor imageCursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null);
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    coverFile = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    imageCursor.close();
                } else if (imageCursor != null) {
                    imageCursor.close();
                }
                // Fall back to looking the thumbnail up by its mini thumb magic
                if (TextUtils.isEmpty(coverFile) || !FileExtensionReader.isReadable(coverFile)) {
                    // Runs when the first lookup gave no path or a path that
                    // FileExtensionReader.isReadable rejects, and matches Thumbnails._ID against
                    // the image's MINI_THUMB_MAGIC value.
                    selection = MediaStore.Images.Thumbnails._ID + "= ?";
                    selectionArgs = new String[]{String.valueOf(miniThumbMagic)};
                    imageCursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null);
                    if (imageCursor != null && imageCursor.moveToFirst()) {
                        coverFile = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                        imageCursor.close();
                    } else if (imageCursor != null) {
                        imageCursor.close();
                    }
                }
                // If neither lookup yields a non-empty path that isReadable accepts, the image's
                // own file path is used as the cover, so a rejected thumbnail path is never
                // stored.
                String coverRealFile = !TextUtils.isEmpty(coverFile) && FileExtensionReader.isReadable(coverFile) ? coverFile : videoFile;
                mediaAlbumImages.add(new MediaAlbumImage(videoId, title, miniThumbMagic, videoFile, coverRealFile, bucketId,
                        bucketDisplayName, videoDateModified, mimeTypeString, latitude, longitude));
                idSet.add(videoId);
                // Rows arrive newest first, so the first row sets the "All" cover and later rows
                // with the same date do not replace it.
                if (videoDateModified > allBucket.dateModified) {
                    allBucket.dateModified = videoDateModified;
                    allBucket.coverId = videoId;
                    allBucket.coverData = videoFile;
                    allBucket.coverMiniThumbMagic = miniThumbMagic;
                }
                // With newest-first order, the first row for a bucket is its newest, so the cover
                // set here matches the album's dateModified, and the Math.max below leaves that
                // date unchanged. For example, dates 500 then 300 give count 2, dateModified 500
                // and the cover of the image dated 500.
                MediaAlbum album = temps.get(bucketId);
                if (album == null) {
                    album = new MediaAlbum();
                    album.coverId = videoId;
                    album.coverData = videoFile;
                    album.dateModified = videoDateModified;
                    album.displayName = bucketDisplayName;
                    album.bucketId = bucketId;
                    album.coverMiniThumbMagic = miniThumbMagic;
                    album.count = 1L;
                    temps.put(bucketId, album);
                } else {
                    album.setCount(album.getCount() + 1);
                    album.setDateModified(Math.max(album.getDateModified(), videoDateModified));
                }

            } while (cursor.moveToNext());
            // The whole image list is passed to the image DAO in one call, and only when the
            // cursor had rows.
            mediaAlbumImageAbstractDao.ޚ(mediaAlbumImages);
        }
        // Runs whether or not the scan found rows; with a null or empty cursor, idSet is empty
        // when it is passed to the Id property's condition.
        u783_2 queryBuilder = mediaAlbumImageAbstractDao.ࡣ();
        queryBuilder.ޛ(MediaAlbumImageDao.Properties.Id.ށ(idSet)).Ԯ().ԭ();
        if (cursor != null) {
            cursor.close();
        }
        ArrayList<MediaAlbum> mediaAlbums = new ArrayList<>();
        Random random = new Random();
        boolean changeAllBucketId = false;
        // Copies each album into the list while flagging whether any real bucket id equals
        // BUCKET_ALL_ID.
        for (MediaAlbum album : temps.values()) {
            if (album.getBucketId() == BUCKET_ALL_ID) {
                changeAllBucketId = true;
            }
            mediaAlbums.add(album);
        }
        // A real bucket already uses the "All" id, so pick another one
        if (changeAllBucketId) {
            BUCKET_ALL_ID = random.nextLong();
        }
        // Assigned after the collision check, so the "All" album takes the possibly replaced id.
        allBucket.bucketId = BUCKET_ALL_ID;
        mediaAlbums.add(allBucket);
        Bundle data = new Bundle();
        // "size" includes the always-appended "All" album, so it is at least 1, and the album DAO
        // calls below always run.
        data.putInt("size", mediaAlbums.size());
        if (mediaAlbums.size() > 0) {
            mediaAlbumAbstractDao.Ԯ();
            mediaAlbumAbstractDao.ޕ(mediaAlbums);
            temps.clear();
            mediaAlbums.clear();
        }
        // Closes the database that backs the DAO session; execute returns right after, so no DAO
        // is used later in the call.
        db.close();
        return data;
    }
}
