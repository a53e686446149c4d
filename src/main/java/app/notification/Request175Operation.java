package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Compresses the FilesList keyed by "filePathList" into the archive "path" at
 * "compressionLevel" (request 175), the job of app.fileops.SevenZipCompressTask2.
 */
public final class Request175Operation implements uc.Operation {

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.SevenZipCompressTask2().createBundle(context, request);
    }
}
