package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Copies the stored selection into a document tree given as a Uri (request 601), the job of
 * app.notification.CopyToUriOperation.
 */
public final class BasicOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.CopyToUriOperation().execute(context, request);
    }
}
