package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Downloads "url" into "downloadFolder" (request 140), the job of app.notification.Request140Operation.
 * The service sets option when it makes the job; a job without it does nothing.
 */
public final class OptionOperation implements uc.c_2 {
    public boolean option;

    @Override
    public Bundle j(Context context, Request request) {
        app.notification.Request140Operation job = new app.notification.Request140Operation();
        job.enabled = this.option;
        return job.execute(context, request);
    }
}
