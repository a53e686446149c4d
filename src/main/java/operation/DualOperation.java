package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * An SFTP transfer (requests 340 and 341, kind 0 and 1), the job of
 * app.notification.SftpTransferOperation of the same kind.
 */
public final class DualOperation implements uc.c_2 {
    public final int kind;

    public DualOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.SftpTransferOperation(this.kind).execute(context, request);
    }
}
