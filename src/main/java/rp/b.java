/*
 * A small class of several uses told apart by kind: with kind 18 it is the operation of the
 * background request service for request type 110 (the MediaStore MIME type table, the job of
 * caches.Request110Operation); with kind 0 it is the object FileTaskHandler's component factory
 * builds (after reading i, which only makes sure the class is initialised).
 */
package rp;

import android.content.Context;
import android.os.Bundle;

import caches.Request110Operation;

import com.tellevo.datadroid.requestmanager.Request;

public final class b implements uc.c_2 {
    public static final Object i = new Object();

    public final int a;

    public b(int kind) {
        this.a = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new Request110Operation(this.a).execute(context, request);
    }
}
