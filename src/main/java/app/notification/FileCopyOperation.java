package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The file job of the request service for a list of paths or URIs, the same job as
 * app.fileops.FileOperationTask of the same kind: kind 1 (request 98) works on the paths of the
 * FilesList keyed by "filePathList", kind 0 (request 604) copies or moves the "fromUri" list
 * into "toPath". startTime and statusText are set by the service when the job is made.
 */
public final class FileCopyOperation implements uc.Operation {
    public final int kind;
    public long startTime;
    public String statusText;

    public FileCopyOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.FileOperationTask(this.kind).createBundle(context, request);
    }
}
