package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Compresses the FilesList keyed by "filePathList" into the 7z archive "path" (request 170), the job of
 * app.notification.Request170Operation.
 */
public final class ImmediateOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.Request170Operation().execute(context, request);
    }
}
