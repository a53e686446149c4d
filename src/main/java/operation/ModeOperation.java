package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * A file job of the request service chosen by kind, the job of app.notification.MultiModeOperation
 * of the same kind: 0 (request 602) copies the "fromUri" list into "toPath", 1 (request 150) extracts
 * "rarPath" into "extractPath", 2 (request 104) renames "path" to "dest", 3 serves request 180.
 */
public final class ModeOperation implements uc.c_2 {
    public final int kind;

    public ModeOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.MultiModeOperation(this.kind).execute(context, request);
    }
}
