package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Downloads a Google Drive file into "toPath" (request 500), the job of
 * app.notification.DriveDownloadTask. The service clears value (the file in work), position (the
 * time of the last progress report, -1 for none) and count (the retries) when it makes the job.
 */
public final class StatefulOperation implements uc.c_2 {
    public Object value;
    public long position;
    public int count;

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.DriveDownloadTask().run(context, request);
    }
}
