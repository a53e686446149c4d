/*
 * Rebuilds the provider's table of MIME types from the distinct, non-empty MIME types of external
 * MediaStore files. The files are filtered and sorted by the selection, arguments and order that
 * CallLogQuery supplies. Values are gathered into a set, turned into ContentValues rows, and then
 * replace the table's old contents.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;
import java.util.HashSet;

import files.FileExtensionReader;

import query.CallLogQuery;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

public class GetMediaStoreFilesMimeTypeOperation implements RequestService.Operation {

    @Override
    public Bundle execute(Context context, Request request)
            throws u780_2, u782_2, u781_2 {
        ContentResolver contentResolver = context.getContentResolver();
        // A set drops repeats, so rows image/jpeg, image/jpeg and video/mp4 give two entries.
        HashSet<String> temps = new HashSet<String>();
        String[] projection = new String[]{MediaStore.Files.FileColumns.MIME_TYPE};
        CallLogQuery callLogQuery = new CallLogQuery();
        Cursor cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"), projection,
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(),
                callLogQuery.getSortOrder());
        // A null cursor or an empty result skips the loop and leaves the set empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                // Null or empty MIME values are left out.
                if (!TextUtils.isEmpty(mimeType)) {
                    temps.add(mimeType);
                }
            } while (cursor.moveToNext());
        }
        FileExtensionReader.closeCursor(cursor);
        ArrayList<ContentValues> contentValuesArrayList = new ArrayList<>(temps.size());
        for (String mimeType : temps) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(FileProviderContract.MimeTypeColumns.Column.MIME_TYPE.name, mimeType);
            contentValuesArrayList.add(contentValues);
        }
        // When nothing was found, both delete and insert are skipped, so the table keeps its
        // earlier rows.
        if (contentValuesArrayList.size() > 0) {
            ContentValues[] bulk = new ContentValues[contentValuesArrayList.size()];
            contentValuesArrayList.toArray(bulk);
            // A null selection deletes every row, so after the insert the table holds only this
            // scan's types.
            contentResolver.delete(FileProviderContract.MimeTypeColumns.CONTENT_URI, null, null);
            contentResolver.bulkInsert(FileProviderContract.MimeTypeColumns.CONTENT_URI, bulk);
        }
        // The returned Bundle is empty; results reach callers only through the provider.
        return new Bundle();
    }
}
