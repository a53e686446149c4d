package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Extracts the zip archive "zipPath" into "extractPath" (request 117), the job of
 * app.notification.ZipExtractAllOperation. The service clears first and second (the entries done
 * and the entries in all) and flag (finished) when it makes the job.
 */
public final class ValueOperation implements uc.c_2 {
    public int first;
    public int second;
    public boolean flag;

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.ZipExtractAllOperation().execute(context, request);
    }
}
