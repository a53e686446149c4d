/*
 * Module contract: supply a binder and version, accept binder plus context.
 */
package com.tellevo.file.base;

import android.content.Context;
import android.os.IBinder;

public interface IModule {
    IBinder getIBinder();

    long getVersion();

    void init(IBinder binder, Context context);
}
