package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The file job of the request service that app.fileops.FileOperationTask2 runs for the same
 * kind: kind 0 (request 602) copies the "fromUri" list into "toPath", kind 1 (request 150)
 * extracts "rarPath" into "extractPath"; kinds 2 and 3 serve requests 104 and 180.
 */
public final class MultiModeOperation implements uc.Operation {
    public final int kind;

    public MultiModeOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.FileOperationTask2(this.kind).createBundle(context, request);
    }
}
