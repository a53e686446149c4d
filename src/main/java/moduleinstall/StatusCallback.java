/*
 * Binder callback for the result of a module availability check made through ModuleApiClient;
 * the result goes to the result holder that the check's task listens on. type fixes the one
 * result kind this instance accepts.
 */
package moduleinstall;

import android.os.Binder;

import tasks.ResultHolder;

public final class StatusCallback extends Binder {
    public final ModuleApiClient client;
    public final ResultHolder resultHolder;
    public final int type;

    public StatusCallback(ModuleApiClient client, ResultHolder resultHolder, int type) {
        // Descriptor must match the remote interface name exactly or transactions are rejected.
        attachInterface(null, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.client = client;
        this.resultHolder = resultHolder;
        this.type = type;
    }
}
