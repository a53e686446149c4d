package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Renames "innerPath" to "destination" on the WebDAV server "webDavFile" (request 304), the job of
 * app.notification.WebDavRenameOperation.
 */
public final class SingleOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.WebDavRenameOperation().execute(context, request);
    }
}
