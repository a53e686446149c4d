package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Compresses the FilesList keyed by "filePathList" into the 7z archive "path" (request 170),
 * the job of app.fileops.SevenZipCompressTask.
 */
public final class Request170Operation implements uc.Operation {

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.SevenZipCompressTask().createBundle(context, request);
    }
}
