/*
 * The request service's operation for requests 124 (kind 18) and 126 (kind 19) in hsdp's
 * TaskRunnable2 switch: the job of app.filebrowser.Request124Operation, whose kinds in the other
 * switch are one lower (17, 18).
 */
package pp;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class a_2 implements uc.c_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.filebrowser.Request124Operation(this.a - 1).execute(context, request);
    }
}
