package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * The copy job of the request service, app.notification.Request108Operation of the same kind:
 * kind 0 (request 108) copies the selection into "toPath", kind 1 (requests 700 and 701) copies or
 * moves "fromPath" onto "targetPath" as "cut" says.
 */
public final class VariantOperation implements uc.c_2 {
    public final int kind;

    public VariantOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.Request108Operation(this.kind).execute(context, request);
    }
}
