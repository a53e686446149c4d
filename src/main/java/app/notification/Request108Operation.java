package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The copy job of the request service, the same job as app.fileops.CopyTask of the same kind:
 * kind 0 (request 108) copies the selection into "toPath", kind 1 (requests 700 and 701) copies
 * or moves "fromPath" onto "targetPath" as "cut" says.
 */
public final class Request108Operation implements uc.Operation {
    public final int kind;

    public Request108Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new app.fileops.CopyTask(this.kind).createBundle(context, request);
    }
}
