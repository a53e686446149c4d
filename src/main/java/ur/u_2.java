/*
 * The request service's operation for the selection and the file search: kind 18 (request 113)
 * keeps the cached list as the selection, kind 17 (request 161) searches a folder by keyword; the
 * job of app.filebrowser.Request113Operation of the same kind.
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class u_2 implements uc.c_2 {
    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.filebrowser.Request113Operation(this.a).execute(context, request);
    }
}
