/*
 * A request operation of the background request service (FishRequestService): j gives the result
 * data of a request. Some operations name the method loadBundle or l; those answer j the same.
 */
package uc;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public interface c_2 {
    Bundle j(Context context, Request request);

    default Bundle loadBundle(Context context, Request request) {
        return j(context, request);
    }

    default Bundle l(Context context, Request request) {
        return j(context, request);
    }
}
