/*
 * Stand-in for Play services' GoogleApiAvailability as the app's copy of the connection lifecycle
 * helper uses it, under the name the callers use: the error dialog for a connection error code,
 * showing it (the lifecycle helper hears a cancel), and showing any dialog as an error dialog
 * fragment. Each hands on to the served GoogleApiAvailability and error dialog fragments.
 * markResolutionShown only records that a resolution was shown, which the stand-in does not need.
 */
package availability;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import apiclient.LifecycleFragmentHost;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SupportErrorDialogFragment;

public class PlayServicesAvailability {
    /** The request code the error dialogs start their resolution with. */
    private static final int REQUEST_CODE = 2;

    public Dialog getErrorDialog(int errorCode, Activity activity, DialogInterface.OnCancelListener cancelListener) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, REQUEST_CODE, cancelListener);
    }

    public boolean showErrorDialog(Activity activity, LifecycleFragmentHost host, int errorCode,
            DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = getErrorDialog(errorCode, activity, cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public void markResolutionShown(Context context, ConnectionResult result, boolean shown) {
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag,
            DialogInterface.OnCancelListener cancelListener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, cancelListener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, cancelListener).show(activity.getFragmentManager(), tag);
        }
    }
}
