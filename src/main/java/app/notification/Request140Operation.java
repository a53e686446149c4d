package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.DownloadOperation;

/**
 * Downloads "url" into "downloadFolder" (request 140), the job of DownloadOperation. The service
 * sets enabled when it makes the job; a job that is not enabled does nothing.
 */
public final class Request140Operation implements uc.Operation {
    public boolean enabled;

    @Override
    public Bundle execute(Context context, Request request) {
        if (!this.enabled) {
            return new Bundle();
        }
        try {
            return new DownloadOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
