package com.tellevo.file;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Whale's listener for the state of an in-app update (registered with the update manager while
 * Whale lives): each state change is logged with its status and progress.
 */
public final class PlayUpdateListener implements InstallStateUpdatedListener {

    @Override
    public void onStateUpdate(InstallState state) {
        onInstallState(state);
    }

    public void onInstallState(InstallState state) {
        Log.i("Whale", "update state: " + state.installStatus() + " " + state.bytesDownloaded() + "/" + state.totalBytesToDownload());
    }
}
