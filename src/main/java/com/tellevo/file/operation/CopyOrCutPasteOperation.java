/*
 * Reads a source path, target path, integer operation code and id from the request, matches the
 * code against the COPY and CUT ordinals of FileOperation.Type, and returns a Bundle carrying a
 * boolean success flag.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class CopyOrCutPasteOperation implements RequestService.Operation {
    /**
     * The four PARAM_ constants are the request keys that execute reads, so callers must store
     * values under exactly these names.
     */
    public static final String PARAM_FILE_SOURCE = "source";
    public static final String PARAM_FILE_TARGET = "target";
    public static final String PARAM_FILE_OPERATE = "operate";
    public static final String PARAM_ID = "id";

    private static final String TAG = "CopyOrCutPasteOperation";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        final String sourcePath = request.getString(PARAM_FILE_SOURCE);
        final String targetPath = request.getString(PARAM_FILE_TARGET);
        final int operation = request.getInt(PARAM_FILE_OPERATE);
        final int id = request.getInt(PARAM_ID);

        // neither copy nor cut is carried out here, so the result stays false
        boolean result = false;
        // The operation code is compared with enum ordinals, so reordering FileOperation.Type's
        // constants changes which integer selects which branch.
        if (operation == FileOperation.Type.COPY.ordinal()) {
        } else if (operation == FileOperation.Type.CUT.ordinal()) {
        }
        final Bundle bundle = new Bundle();
        // Callers read the outcome under the "succeed" key.
        bundle.putBoolean("succeed", result);
        return bundle;
    }
}
