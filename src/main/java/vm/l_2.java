/*
 * A small class of several uses told apart by kind: as an RxJava consumer it is the error consumer
 * for subscribers that give none (RxJava's Functions hands it out as dz.c_2.d): the error goes to
 * RxJavaPlugins as not handled. With kind 17 or 18 it is the operation of the background request
 * service for request types 130 and 123 (Request123Operation in the other version of that
 * service).
 */
package vm;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class l_2 implements io.reactivex.functions.Consumer<Object>, uc.c_2 {
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public void accept(Object error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));
    }

    @Override
    public Bundle j(Context context, Request request) {
        // Nothing in the tree sends a request of type 123 or 130, so there is no result data to
        // give; the service answers a null result with an empty Bundle.
        return null;
    }
}
