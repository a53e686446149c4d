/*
 * Serves as one callback object for several listener interfaces, and the kind given at
 * construction decides what accept does. Every branch acts on the same Whale. accept either shows
 * its main page or posts a folder (FileAttributes) to its "main" page. onComplete stores the current time under
 * key_time_reviews_complete. onSuccess takes an update-info result and, for status 3, or for
 * status 2 when an immediate update is allowed, starts the update flow and records the upgrade time.
 */
package com.tellevo.file;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

import app.filechange.FileAttributes;
import app.event.ComponentWrapper;
import cn.talbetor.common.AndroidVersion;

public final class WhaleCallback
implements com.astuetz.d_2, io.reactivex.functions.Consumer, kj.f_2, kj.d_2, OnSuccessListener {
    /**
     * Fixed per instance and read only by accept; onComplete and onSuccess behave the same for
     * every kind.
     */
    public final int kind;
    public final Whale whale;

    public WhaleCallback(Whale whale, int n10) {
        this.kind = n10;
        this.whale = whale;
    }

    @Override
    public void accept(Object object) {
        int n10 = this.kind;
        Whale whale = this.whale;
        switch (n10) {
            case 1: {
                whale.showMainPage();
                return;
            }
            case 2: {
                events.BusEvent event = (events.BusEvent) object;
                if (event.code == 20300) {
                    whale.showMainPage();
                }
                return;
            }
            default: {
                // Any kind other than 1 or 2 lands here, so the object must be a String or the
                // cast throws ClassCastException.
                String string2 = (String) object;
                FileAttributes item = new FileAttributes();
                item.path = "main";
                item.mimeType = whale.deviceId;
                item.isDirectory = true;
                item.name = string2;
                ComponentWrapper.getInstance().addItem(item);
                return;
            }
        }
    }

    @Override
    public void onComplete(kj.i i10) {
        Log.i("Whale", "reviews: OnComplete");
        long l10 = System.currentTimeMillis();
        AndroidVersion.putLong(this.whale, "key_time_reviews_complete", l10);
    }

    @Override
    public void onSuccess(Object object) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) object;
        Whale whale = this.whale;
        int n11 = whale.serverPort;
        Log.i("Whale", "availableVersionCode:" + updateInfo.availableVersionCode());
        int n12 = updateInfo.updateAvailability();
        // Status 3 (an update already under way) is resumed without further checks, while status 2
        // (available) also needs the immediate update to be allowed; any other status does nothing.
        if (n12 == 3) {
            try {
                // fails when no update manager is set
                whale.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, whale, n11);
                // Runs only after the flow has started; an exception from the null check or from the
                // call skips the timestamp and is only printed.
                AndroidVersion.putLong(whale, "key_time_last_upgrade", System.currentTimeMillis());
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (n12 == 2) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // fails when no update manager is set
                    whale.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, whale, n11);
                    AndroidVersion.putLong(whale, "key_time_last_upgrade", System.currentTimeMillis());
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
