package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The remote transfer job of the request service (requests 300 to 331, 501 and 510), the same job
 * as app.fileops.TransferOperation of the same kind.
 */
public final class TransferOperation implements uc.Operation {
    public final int kind;

    public TransferOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.TransferOperation(this.kind).createBundle(context, request);
    }
}
