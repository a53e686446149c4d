package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.GetDesktopAppsGreenDaoOperation;

/**
 * Reads the installed apps into the app database (request 106), the job of
 * GetDesktopAppsGreenDaoOperation. The service keeps one instance in instance and hands every
 * request to it; the runs are serialized on it.
 */
public final class SharedOperation implements uc.Operation {
    public static SharedOperation instance;

    @Override
    public synchronized Bundle execute(Context context, Request request) {
        try {
            return new GetDesktopAppsGreenDaoOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
