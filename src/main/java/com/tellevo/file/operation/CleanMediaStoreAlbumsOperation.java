/*
 * Finds images that MediaStore lists twice: once under the /storage/emulated/legacy path prefix
 * and once under /storage/emulated/0. A first query maps each legacy DATA path to its row id. A
 * second query rewrites each /storage/emulated/0 path to its legacy form, looks it up in that map
 * and gathers the matching legacy ids into a set. The map must be filled before the second pass,
 * because the lookup can only find ids the first query stored. Query failures are printed and
 * swallowed, and the operation returns an empty Bundle whatever it finds.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

@Deprecated
public class CleanMediaStoreAlbumsOperation implements RequestService.Operation {
    public final static String TAG = "CleanMediaStoreAlbumsOperation";

    public static long BUCKET_ALL_ID = 0x80000000;

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {

        // Keyed by the full legacy file path; when a path repeats, the later row's id replaces the
        // earlier one, so the last row in the sort order wins.
        Map<String, Long> legacyIdMap = new HashMap<>();
        // A set, so a legacy id matched by more than one current path is held once.
        Set<Long> needDelete = new HashSet<>();
        ContentResolver resolver = context.getContentResolver();
        // legacy album ids
        String[] projection =
                new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC,
                        MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.DATE_MODIFIED};

        Cursor cursor = null;
        try {
            // The trailing % in the LIKE pattern matches every DATA path that begins with the
            // legacy prefix.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.ImageColumns.DATA + " like ?", new String[]{"/storage/emulated/legacy%"},
                    MediaStore.MediaColumns.DATE_TAKEN + " DESC , " + MediaStore.Images.ImageColumns.DISPLAY_NAME
                            + " ASC , " + MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    long takenTime = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
                    long modifiedtime =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                    long thumbMagic =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC));
                    String displayName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    legacyIdMap.put(data, id);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure here, such as a missing column giving index -1, is printed; the map
            // keeps whatever rows were read before it.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        try {
            // Reuses the cursor variable; the first cursor was already closed in the finally block
            // above.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.ImageColumns.DATA + " like ?", new String[]{"/storage/emulated/0%"},
                    MediaStore.MediaColumns.DATE_TAKEN + " DESC , " + MediaStore.Images.ImageColumns.DISPLAY_NAME
                            + " ASC , " + MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    long takenTime = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
                    long modifiedtime =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                    long thumbMagic =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC));
                    String displayName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    // String.replace swaps every occurrence, so /storage/emulated/0/DCIM/a.jpg
                    // becomes /storage/emulated/legacy/DCIM/a.jpg, the key the first pass stores
                    // for the same file. A null DATA throws here and ends the scan through the
                    // catch below.
                    String legacyPath = data.replace("/storage/emulated/0", "/storage/emulated/legacy");
                    // Only current paths whose legacy twin was read in the first pass contribute
                    // an id.
                    if (legacyIdMap.containsKey(legacyPath)) {
                        needDelete.add(legacyIdMap.get(legacyPath));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!needDelete.isEmpty()) {
            boolean delete = true;
            for (Long id : needDelete) {
                if (delete) {
                    delete = false;
                }
            }
        }
        // Returns an empty Bundle rather than null, carrying no result keys.
        return new Bundle();
    }
}
