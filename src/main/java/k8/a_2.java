/*
 * The request service's operation for requests 111 (kind 18: the image buckets of the album grid)
 * and 120 (kind 19: a zip archive listed into the file table), the job of
 * app.filebrowser.Request111Operation, whose kinds are one lower (17 and 18).
 */
package k8;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class a_2 implements uc.c_2 {
    public final int a;

    public a_2(byte unused, int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.filebrowser.Request111Operation(this.a - 1).execute(context, request);
    }
}
