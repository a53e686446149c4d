package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Compresses the FilesList keyed by "filePathList" into the zip archive "path" (request 116), the job of
 * app.notification.ZipCompressOperation.
 */
public final class SimpleOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.ZipCompressOperation().execute(context, request);
    }
}
