/*
 * Runs one of FolderVApp's static invoke helpers on the given app, chosen by an action code, so
 * that each startup job can be handed to a thread or handler as its own Runnable.
 */
package com.tellevo.file;

public final class VFishHostTask implements Runnable {

    public final int action;
    public final vFISHv host;

    public VFishHostTask(com.tellevo.file.vFISHv folderVApp, int i) {
        this.action = i;
        this.host = folderVApp;
    }

    @Override
    public final void run() {
        // Codes 0 to 7 each map to one helper; any other value, including negatives, runs
        // invokeInitSdPath.
        switch (action) {
            case 0:
                vFISHv.invokeScanInstalledApps(host);
                return;
            case 1:
                vFISHv.invokeBindSuIfRooted(host);
                return;
            case 2:
                vFISHv.invokeBindSu(host);
                return;
            case 3:
                vFISHv.invokeDeleteExternalCacheTemp(host);
                return;
            case 4:
                vFISHv.invokeDeleteInternalCacheTemp(host);
                return;
            case 5:
                vFISHv.invokeReportFirstStart(host);
                return;
            case 6:
                vFISHv.invokeWarmPrettyTime(host);
                return;
            case 7:
                vFISHv.invokeInitAndroidDataPaths(host);
                return;
            default:
                vFISHv.invokeInitSdPath(host);
        }
    }
}
