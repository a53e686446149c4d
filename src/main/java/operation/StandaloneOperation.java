package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Deletes "innerPath" on the WebDAV server "webDavFile" (request 306), the job of
 * app.notification.WebDavDeleteOperation.
 */
public final class StandaloneOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.WebDavDeleteOperation().execute(context, request);
    }
}
