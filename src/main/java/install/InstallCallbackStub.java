/*
 * Binder callback for the results of a module-install request made through InstallRequestClient;
 * the results go to the request's callback. type fixes the one result kind this instance
 * accepts.
 */
package install;

import android.os.Binder;

import tasks.DriveCallback;

public final class InstallCallbackStub extends Binder {
    public final InstallRequestClient client;
    public final DriveCallback callback;
    public final int type;

    public InstallCallbackStub(InstallRequestClient client, DriveCallback callback, int type) {
        // Descriptor must match the remote interface name exactly or transactions are rejected.
        attachInterface(null, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.client = client;
        this.callback = callback;
        this.type = type;
    }
}
