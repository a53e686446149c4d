/*
 * Answers a request with a Bundle telling whether the ZIP archive at a given path is encrypted.
 * The path comes from the request under PARAM_ZIP_PATH and the answer goes out under
 * NAME_IS_ENCRYPTED.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import net.lingala.zip4j.exception.ZipException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import app.zip.ZipFile;

public class IsZipEncryptedOperation implements RequestService.Operation {
    private static final String TAG = "IsZipEncryptedOpt";
    public static final String PARAM_ZIP_PATH = "zipPath";
    public static final String NAME_IS_ENCRYPTED = "isEncrypted";

    @Override
    public Bundle execute(final Context context, final Request request) throws RequestException, DataException, CustomRequestException {
        String zipPath = request.getString(PARAM_ZIP_PATH);
        Bundle resultData = new Bundle();
        boolean encrypted = false;

        // A missing path is not an error: the result then reports false.
        if (null != zipPath) {
            ZipFile file = null;
            try {
                file = new ZipFile(zipPath);
                encrypted = file.isEncrypted();
            } catch (ZipException e) {
                // A ZipException reaches the request service wrapped in a DataException, so no
                // Bundle is returned.
                throw new DataException(e);
            }
        }
        resultData.putBoolean(NAME_IS_ENCRYPTED, encrypted);
        return resultData;
    }
}
