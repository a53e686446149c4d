/*
 * Stand-in for Play services' GoogleApiAvailability under its short name c_2, handing each call on
 * to the real one: g is the shared instance, c checks availability, b gives the resolution intent
 * of an error, f and i show error dialogs, h posts the error notification.
 */
package sh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SupportErrorDialogFragment;

public class c_2 {
    public static final c_2 g = new c_2();

    public final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

    public int c(int minApkVersion, Context context) {
        return availability.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public Intent b(int errorCode, Context context, String trackingSource) {
        return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** Shows the error dialog for errorCode over the activity (request code 2, as the library does). */
    public boolean f(Activity activity, Object lifecycleFragment, int errorCode, DialogInterface.OnCancelListener cancelListener) {
        return availability.showErrorDialogFragment(activity, errorCode, 2, cancelListener);
    }

    public void h(Context context, ConnectionResult result, boolean notify) {
        availability.showErrorNotification(context, result);
    }

    /** Shows dialog as an error dialog fragment under tag. */
    public static void i(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, cancelListener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, cancelListener).show(activity.getFragmentManager(), tag);
        }
    }
}
