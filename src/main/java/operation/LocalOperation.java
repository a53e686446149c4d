package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Uploads "fromPath" or the stored selection to the Dropbox folder "toFolder" (request 511), the job of
 * app.notification.DropboxUploadOperation.
 */
public final class LocalOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.DropboxUploadOperation().execute(context, request);
    }
}
