/*
 * Binder callback for the results of a module-install request made through InstallClient; the
 * results go to the task source that the request's task listens on. type fixes the one result
 * kind this instance accepts.
 */
package install;

import android.os.Binder;

import tasks.TaskSource;

public final class InstallCallback extends Binder {
    public final InstallClient client;
    public final TaskSource taskSource;
    public final int type;

    public InstallCallback(InstallClient client, TaskSource taskSource, int type) {
        // Descriptor must match the remote interface name exactly or transactions are rejected.
        attachInterface(null, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.client = client;
        this.taskSource = taskSource;
        this.type = type;
    }
}
