package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Extracts a 7z, RAR or other archive "zipPath" into "extractPath" (request 176), the job of
 * app.notification.SevenZipExtractOperation.
 */
public final class ExtraOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.SevenZipExtractOperation().execute(context, request);
    }
}
