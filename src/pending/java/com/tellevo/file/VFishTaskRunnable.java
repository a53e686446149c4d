/*
 * Lets a vFISHv instance run one of its static jobs, chosen by kind, on whichever thread executes
 * this Runnable. The jobs cover app scanning, root checks and binding, cache cleanup, daily start
 * reporting and path setup. Kinds 0 to 7 map to fixed jobs.
 */
package com.tellevo.file;

public final class VFishTaskRunnable implements Runnable {
    public final int kind;
    public final vFISHv owner;

    public VFishTaskRunnable(vFISHv owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: vFISHv.scanAppsInBackground(owner); return;
            case 1: vFISHv.checkRootAndBind(owner); return;
            case 2: vFISHv.runBindSu(owner); return;
            case 3: vFISHv.deleteExternalCacheTemp(owner); return;
            case 4: vFISHv.deleteInternalCacheTemp(owner); return;
            case 5: vFISHv.reportDailyStart(owner); return;
            case 6: vFISHv.initPrettyTime(owner); return;
            case 7:
                vFISHv.initAndroidDataPaths(owner);
                return;
            // Any kind outside 0 to 7 runs the SD path setup.
            default: vFISHv.runInitSdPath(owner);
        }
    }
}
