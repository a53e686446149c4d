/*
 * A small class of several uses told apart by kind: with kind 2 it is datatransport's uptime clock
 * (the time read from the real UptimeClock), as the uploader of the transport runtime copy takes it;
 * with kind 17 or 18 it is the operation of the background request service for request type 112
 * (extras.Request112Operation in the other version of that service).
 */
package sp;

import android.content.Context;
import android.os.Bundle;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.tellevo.datadroid.requestmanager.Request;

public final class a_2 implements Clock, uc.c_2 {
    public final int a;
    private final Clock clock = new UptimeClock();

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }

    @Override
    public Bundle j(Context context, Request request) {
        // Request 112 is the video albums screen's bucket scan (it reads "size"), the job of
        // extras.Request112Operation.
        return new extras.Request112Operation(this.a).execute(context, request);
    }
}
