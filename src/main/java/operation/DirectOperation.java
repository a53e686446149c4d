package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Handles a list of content URIs for deletion (request 603), the job of app.notification.DeleteNotifier.
 */
public final class DirectOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.DeleteNotifier().execute(context, request);
    }
}
