package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The file job of the request service for the selection: kind 1 (request 99) works on the
 * FilesList keyed by "filePathList", kind 0 (request 109) moves the selection to "toPath". The job is
 * app.notification.TimestampedOperation of the same kind; the service sets startTime.
 */
public final class TimedOperation implements uc.c_2 {
    public final int kind;
    public long startTime;

    public TimedOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        app.notification.TimestampedOperation job = new app.notification.TimestampedOperation(this.kind);
        job.startTime = this.startTime;
        return job.execute(context, request);
    }
}
