/*
 * Offers a compress operation to the DataDroid request service; execute ignores its context and
 * request and returns null, so the caller receives no result bundle.
 */
package com.tellevo.file.compress;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class CompressOperation implements RequestService.Operation {

    @Override
    public Bundle execute(Context context, Request request)
            throws CustomRequestException, DataException, RequestException {
        return null;
    }
}
