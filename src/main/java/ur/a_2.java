/*
 * A small class of several uses told apart by kind: with kind 2 it is datatransport's wall clock
 * (the time read from the real WallTimeClock), as the uploader of the transport runtime copy takes it;
 * with kind 17 or 18 it is the operation of the background request service for request type 127
 * (archive.Request127Operation in the other version of that service).
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.tellevo.datadroid.requestmanager.Request;

public final class a_2 implements Clock, uc.c_2 {
    public final int a;
    private final Clock clock = new WallTimeClock();

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }

    @Override
    public Bundle j(Context context, Request request) {
        // What request 127 does is not visible in the tree (its sender reads no result), so there
        // is no result data to give; the service answers a null result with an empty Bundle.
        return null;
    }
}
