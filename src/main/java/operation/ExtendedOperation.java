package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Compresses the FilesList keyed by "filePathList" into the archive "path" at
 * "compressionLevel" (request 175), the job of
 * app.notification.Request175Operation.
 */
public final class ExtendedOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.Request175Operation().execute(context, request);
    }
}
