package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Copies the selection into the document tree "toUri" (request 171), the job of
 * app.fileops.Copy2UriTask. cancelled is cleared by the service when the job is made and is
 * handed to the task that runs it.
 */
public final class Request171Operation implements uc.Operation {
    public boolean cancelled;

    private Bundle run(Context context, Request request) {
        app.fileops.Copy2UriTask task = new app.fileops.Copy2UriTask();
        task.cancelled = this.cancelled;
        return task.createBundle(context, request);
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return run(context, request);
    }
}
