/*
 * Reads the archive comment of the zip named by the request's zipPath and returns it in a Bundle
 * under "comment". A missing path, a ZipException while reading, or an archive with no comment all
 * yield an empty Bundle, so callers should test for the key rather than for a value.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import app.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

public class ZipGetCommentOperation implements RequestService.Operation {
    private static final String TAG = "ZipGetCommentOpt";

    public static final String NAME_COMMENT = "comment";

    public static final String PARAM_ZIP_PATH = "zipPath";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        final String zipPath = request.getString(PARAM_ZIP_PATH);
        final Bundle resultBundle = new Bundle();
        String comment = null;
        if (zipPath != null) {
            try {
                ZipFile zipFile = new ZipFile(zipPath);
                comment = zipFile.getComment();
            } catch (ZipException e) {
                e.printStackTrace();
            }
        }
        // Skipping null keeps the key absent, so containsKey reliably tells whether a comment was
        // read.
        if (comment != null) resultBundle.putString(NAME_COMMENT,comment);
        return resultBundle;
    }
}
