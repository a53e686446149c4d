/*
 * Failure listener of the transfer check screen's location-settings check (kind 1): when Play
 * services can fix the settings it shows its own prompt, otherwise the system location settings
 * open; either way the result comes back to the activity under request code 234, as on the path
 * without Play services.
 */
package app.ui3;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.tellevo.file.activity.TransferCheckActivity;

import listeners.FailureListener;

public final class TransferCheckCallback implements FailureListener {
    public final TransferCheckActivity activity;
    public final int kind;

    public TransferCheckCallback(TransferCheckActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this.activity, 234);
                return;
            } catch (IntentSender.SendIntentException sendError) {
                Log.e("TransferCheck", "location resolution failed", sendError);
            }
        }
        this.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 234);
    }
}
