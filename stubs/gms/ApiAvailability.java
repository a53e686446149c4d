/*
 * Stand-in for Play services' GoogleApiAvailability under the name the callers use: instance
 * holds the real one; check and errorDialog hand on to isGooglePlayServicesAvailable and
 * getErrorDialog.
 */
package gms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability(GoogleApiAvailability.getInstance());

    public final GoogleApiAvailability availability;

    public ApiAvailability(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    public int check(int minApkVersion, Context context) {
        return availability.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public Dialog errorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return availability.getErrorDialog(activity, errorCode, requestCode, cancelListener);
    }
}
