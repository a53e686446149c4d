package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Deletes the paths of a request (request 100: "filePath" or the list under "filePathList"), the
 * job of app.notification.DeleteJob.
 */
public final class DefaultOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.DeleteJob().execute(context, request);
    }
}
