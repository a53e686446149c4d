/*
 * The request service's property operation: kind 18 (request 103) describes a file or a cached list,
 * kind 17 serves request 200; the job of batch.Request103Operation of the same kind.
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class e_2 implements uc.c_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new batch.Request103Operation(this.a).execute(context, request);
    }
}
