package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The file job of the request service for a list of paths or URIs: kind 1 (request 98) works on
 * the FilesList keyed by "filePathList", kind 0 (request 604) copies or moves the "fromUri" list
 * into "toPath". The job is app.notification.FileCopyOperation of the same kind; the service sets
 * text (the status text) and startTime when it makes the job.
 */
public final class TimedTextOperation implements uc.c_2 {
    public final int kind;
    public String text;
    public long startTime;

    public TimedTextOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        app.notification.FileCopyOperation job = new app.notification.FileCopyOperation(this.kind);
        job.statusText = this.text;
        job.startTime = this.startTime;
        return job.execute(context, request);
    }
}
