/*
 * Runs one of FolderVApp's static invoke helpers on the given app, chosen by an action code, so
 * that each startup job can be handed to a thread or handler as its own Runnable.
 */
package com.tellevo.file;

public final class VFishHostTask implements Runnable {

    public final int action;
    public final FolderVApp host;

    public VFishHostTask(com.tellevo.file.FolderVApp folderVApp, int i) {
        this.action = i;
        this.host = folderVApp;
    }

    @Override
    public final void run() {
        // Codes 0 to 7 each map to one helper; any other value, including negatives, runs
        // invokeInitSdPath.
        switch (action) {
            case 0:
                FolderVApp.invokeScanInstalledApps(host);
                return;
            case 1:
                FolderVApp.invokeBindSuIfRooted(host);
                return;
            case 2:
                FolderVApp.invokeBindSu(host);
                return;
            case 3:
                FolderVApp.invokeDeleteExternalCacheTemp(host);
                return;
            case 4:
                FolderVApp.invokeDeleteInternalCacheTemp(host);
                return;
            case 5:
                FolderVApp.invokeReportFirstStart(host);
                return;
            case 6:
                FolderVApp.invokeWarmPrettyTime(host);
                return;
            case 7:
                FolderVApp.invokeInitAndroidDataPaths(host);
                return;
            default:
                FolderVApp.invokeInitSdPath(host);
        }
    }
}
