/*
 * Reads the type code of each call-log entry, but only when READ_CALL_LOG is granted, and gathers
 * the distinct codes. It then replaces the rows of the app's own call-type table with one row per
 * distinct code. Filter, arguments and sort order come from CallLogQuery. The returned Bundle is
 * always empty; the only output is the table write.
 */
package com.tellevo.file.operation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;

import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;
import java.util.HashSet;

import query.CallLogQuery;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import permission.PermissionUtils;

public class GetCallLogOperation implements RequestService.Operation {

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {

        final ContentResolver contentResolver = context.getContentResolver();
        // The set removes repeats, so entries with types 1, 1, 2 and 3 give three rows rather than
        // four.
        final HashSet<Integer> callTypes = new HashSet<>();
        CallLogQuery callLogQuery = new CallLogQuery();
        final Bundle data = new Bundle();
        // Without the permission, the method returns before any query, so the call-type table
        // keeps whatever it held before.
        if (PermissionUtils.checkPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return data;
        }
        // Only the TYPE column is projected, because the type code is the only value read.
        final Cursor cursor = contentResolver.query(
                CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.TYPE},
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(),
                callLogQuery.getSortOrder());
        if (cursor != null && cursor.moveToFirst()) {
            do {
                callTypes.add(cursor.getInt(
                        cursor.getColumnIndex(CallLog.Calls.TYPE)));
            } while (cursor.moveToNext());
        }
        // The cursor is closed even when it held no rows, because moveToFirst failing leaves it
        // open.
        if (cursor != null){
            cursor.close();
        }

        final ArrayList<ContentValues> callTypeVs =
                new ArrayList<ContentValues>(callTypes.size());
        for (int type : callTypes) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(FileProviderContract.CallLogContract.CallTypeColumns.TYPE.columnName, type);
            callTypeVs.add(contentValues);
        }
        // Delete and insert run only when at least one type was found, so an empty call log leaves
        // earlier rows in place instead of clearing them.
        if (callTypeVs.size() > 0) {
            ContentValues[] contentValues = new ContentValues[callTypeVs.size()];
            callTypeVs.toArray(contentValues);
            Uri uri = FileProviderContract.CallLogContract.CALL_TYPE_URI;
            contentResolver.delete(uri, null, null);
            contentResolver.bulkInsert(uri,
                    contentValues);
        }
        return data;
    }
}
