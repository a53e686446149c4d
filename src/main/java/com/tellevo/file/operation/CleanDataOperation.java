/*
 * Wipes the settings stored under the ".dolphin" name. When the request's clean_database flag is
 * set, it also deletes every row of the files table and the call-log table through the content
 * resolver. It returns null instead of a result Bundle, so callers get no result data.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import data.SettingsClient;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class CleanDataOperation implements RequestService.Operation {
    private static final String TAG = "CleanDataOperation";
    public static final String PARAM_CLEAN_DATABASE = "clean_database";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {

        long time = System.currentTimeMillis();
        SettingsClient.clear(context, ".dolphin");
        if (request.getBoolean(PARAM_CLEAN_DATABASE)) {
            ContentResolver resolver = context.getContentResolver();
            // Passing null for the selection and its arguments deletes every row of each table,
            // not a filtered subset.
            resolver.delete(FileProviderContract.FilesTable.CONTENT_URI, null, null);
            resolver.delete(FileProviderContract.CallLogContract.CONTENT_URI, null, null);
        }
        return null;
    }

}
