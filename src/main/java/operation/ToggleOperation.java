package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Copies the selection into the document tree "toUri" (request 171), the job of
 * app.notification.Request171Operation. enabled is the job's cancel flag; the service clears it when
 * it makes the job.
 */
public final class ToggleOperation implements uc.c_2 {
    public boolean enabled;

    @Override
    public Bundle j(Context context, Request request) {
        app.notification.Request171Operation job = new app.notification.Request171Operation();
        job.cancelled = this.enabled;
        return job.execute(context, request);
    }
}
