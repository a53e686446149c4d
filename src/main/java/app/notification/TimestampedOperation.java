package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The file job of the request service for the selection, the same job as app.fileops.FileOpTask
 * of the same kind: kind 1 (request 99) works on the FilesList keyed by "filePathList", kind 0
 * (request 109) moves the selection to "toPath". startTime is set by the service when the job
 * is made.
 */
public final class TimestampedOperation implements uc.Operation {
    public final int kind;
    public long startTime;

    public TimestampedOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.FileOpTask(this.kind).createBundle(context, request);
    }
}
