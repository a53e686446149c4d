/*
 * A small class of several uses told apart by kind: as an RxJava action it is the empty action
 * (the onComplete that RxJava's Functions hands out, dz.c_2.b), and with kind 17 or 18 it is the
 * operation of the background request service for request types 114 and 172 (Request114Operation
 * in the other version of that service).
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class y_2 implements io.reactivex.functions.Action, uc.c_2 {
    public final int a;

    public y_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
        // the empty action: nothing to do on completion
    }

    @Override
    public Bundle j(Context context, Request request) {
        // Nothing in the tree sends a request of type 114 or 172, so there is no result data to
        // give; the service answers a null result with an empty Bundle.
        return null;
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
