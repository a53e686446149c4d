package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * A transfer job of the request service chosen by kind, the job of app.notification.TransferOperation
 * of the same kind (requests 300 to 331, 501 and 510: uploads and downloads of the remote file
 * sources).
 */
public final class IndexedOperation implements uc.c_2 {
    public final int kind;

    public IndexedOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.TransferOperation(this.kind).execute(context, request);
    }
}
