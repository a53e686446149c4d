package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Reads the installed apps into the app database (request 106), the job of
 * app.notification.SharedOperation. The service keeps one instance in instance and hands every
 * request to it; the runs are serialized on it.
 */
public final class SharedOperation implements uc.c_2 {
    public static SharedOperation instance;
    private final app.notification.SharedOperation job = new app.notification.SharedOperation();

    @Override
    public synchronized Bundle j(Context context, Request request) {
        return this.job.execute(context, request);
    }
}
