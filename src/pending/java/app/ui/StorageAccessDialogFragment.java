/*
 * Shows a storage access dialog and records the directory Uri the user grants. onCreateDialog
 * reads the path argument and builds a dialog whose open button goes to DialogClickHandler kind
 * 10. The answer comes back through onActivityResult under request code 101, which stores the Uri
 * string under the key URI in the default shared preferences.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.DialogClickHandler;
import com.tellevo.file.R;

import app.folder.ops.DismissListener;

public final class StorageAccessDialogFragment extends BaseDialogFragment {
    /**
     * Set from the path argument each time the dialog is created, and null when no arguments were
     * given.
     */
    public String path;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Without an activity nothing can be inflated, so the base class dialog is returned
        // instead.
        if (activity != null) {
            Bundle arguments = getArguments();
            path = arguments != null ? arguments.getString("path") : null;
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_storage_access, null);
            androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
            ((androidx.appcompat.app.j_2) builder.c).u = inflate;
            builder.B(R.string.open, new DialogClickHandler(10, this));
            builder.z(R.string.cancel, new DismissListener(19));
            return builder.e();
        }
        return super.onCreateDialog(bundle);
    }

    @Override
    public final void onRequestFailed(Request request, Bundle bundle) {
    }

    @Override
    public final void onRequestSucceeded(Request request, Bundle bundle, int i) {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (i == 101) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                Uri data = null;
                String string = preferences.getString("URI", null);
                Uri parse = string != null ? Uri.parse(string) : null;
                // On result -1, a missing intent or Uri returns early and skips
                // super.onActivityResult. Otherwise the granted tree is listed to the log, and the
                // new Uri replaces the stored one with a synchronous commit.
                if (i2 == -1) {
                    if (intent == null) {
                        return;
                    }
                    data = intent.getData();
                    if (data == null) {
                        return;
                    }
                    Log.d("StorageAccessDialogFrag", "Uri: " + data);
                    for (i8.k_2 file : i8.k_2.d(activity, data).m()) {
                        Log.d("StorageAccessDialogFrag", "file:" + file.h() + ",size:" + file.l());
                    }
                    preferences.edit().putString("URI", data.toString()).commit();
                }
                // data is assigned only in the -1 branch, so here it is always null. The method
                // returns without writing, and the saved value read into parse stays as it was.
                if (i2 != -1) {
                    if (data != null) {
                        preferences.edit().putString("URI", String.valueOf(parse)).commit();
                        return;
                    }
                    return;
                }
            }
            // Reached for other request codes and after a successful store.
            super.onActivityResult(i, i2, intent);
        }
    }
}
