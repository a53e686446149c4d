/*
 * Shows a dialog whose body pairs a radio group with a text switcher, for the folder path taken
 * from the "path" argument, and records the folder granted by a Storage Access Framework pick.
 * onCreate and onCreateDialog both read "path" from the arguments. onCreateDialog hands the
 * switcher, the radio group and the activity to the OK listener, and links the radio group back to
 * the switcher. onActivityResult keeps the granted tree URI in the default shared preferences
 * under "URI". The two request callbacks are empty.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import app.dialog.DialogClickListener;
import app.dialog.DismissClickListener;
import app.holder.DocumentFileImpl;

public class AddFileDialog extends RequestDialogFragment {

    public static final int defaultMode = 0;
    public ViewBinder fileHolder;
    public String savedName;
    /**
     * Starts as "/", but as soon as arguments exist it is replaced by getString("path"), which
     * returns null when that key is absent.
     */
    public String path = "/";
    public boolean isReady = false;
    public boolean isBusy = false;
    /**
     * Read from the arguments in onCreate; getBoolean gives false when the key is missing.
     */
    public boolean doWorkInListener = false;

    @Override
    public final void onRequestError(Request request, Bundle bundle, int errCode) {
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Inflating the layout needs an activity, so without one the base class's plain dialog is
        // returned.
        if (activity != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                path = arguments.getString("path");
            }

            View dialogView = LayoutInflater.from(activity).inflate(R.layout.new_alert, null);
            final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.new_radio);
            final TextSwitcher nameSwitcher = (TextSwitcher) dialogView.findViewById(R.id.switcher);
            // The factory must be set before the switcher shows any text, because TextSwitcher
            // builds its two child views through it.
            nameSwitcher.setFactory(new NewItemNameFactory(activity, radioGroup, defaultMode));

            // Fade in and fade out play as the switcher swaps between its two children when the
            // text changes.
            Animation in = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            Animation out = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
            nameSwitcher.setInAnimation(in);
            nameSwitcher.setOutAnimation(out);

            kk.b builder = new kk.b(activity, R.style.RoundShapeTheme);
            androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
            params.c = R.drawable.ic_add_gray;
            builder.N(R.string.str_new);
            params.u = dialogView;
            // The OK listener gets the live switcher and radio group, so it reads the user's
            // choice when tapped rather than when the dialog is built.
            builder.L(R.string.ok, new DialogClickListener(this, nameSwitcher, radioGroup, activity));
            builder.J(android.R.string.cancel, new DismissClickListener(9));
            androidx.appcompat.app.o_2 alertDialog = builder.k();
            // The radio listener receives the same switcher, so changing the selection can update
            // the text shown in the dialog.
            radioGroup.setOnCheckedChangeListener(new NewItemRadioListener(nameSwitcher, activity));

            // The blur is applied before returning, so it is in place when the fragment shows the
            // dialog.
            AppUtils2.setDialogBlur(alertDialog, 5, true);
            return alertDialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only these two request codes are handled here; any other code goes straight to the
            // base class.
            if (requestCode == 20000 || requestCode == 101) {
                Uri treeUri = null;
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                // The stored URI is read before anything is written, so the earlier value is still
                // at hand.
                String requestUriString = sharedPreferences
                        .getString("URI", null);
                Uri requestUri = requestUriString != null ? Uri.parse(requestUriString) : null;
                // On RESULT_OK the result intent and its data URI are used directly, so both must
                // be non-null.
                if (resultCode == Activity.RESULT_OK) {
                    // Get Uri from Storage Access Framework.
                    treeUri = data.getData();

                    Log.d("AddFileOrDirFrag", "Uri: " + treeUri.toString());

                    // Initiate DocumentFile.
                    DocumentFileImpl documentFile = DocumentFileImpl.fromTreeUri(activity, treeUri);
                    // The children are listed only to log each name and size; nothing here depends
                    // on them.
                    for (DocumentFileImpl resultFile : documentFile.listChildren()) {
                        Log.d("AddFileOrDirFrag", "file:" + resultFile.getDisplayName() + "," + "size:" + resultFile.getSize());
                    }

                    // commit() writes synchronously, so the new URI is saved before this method
                    // returns.
                    sharedPreferences.edit().putString("URI", treeUri.toString())
                            .commit();
                }
                // A cancelled or failed pick for these two codes returns here and does not call
                // the base class.
                if (resultCode != Activity.RESULT_OK) {
                    if (treeUri != null) {
                        sharedPreferences.edit().putString("URI", requestUri.toString())
                                .commit();
                    }
                    return;
                }
            }
            // Reached for other request codes and after a successful pick for 20000 or 101.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments are read here so that path and the flag are set before the dialog is
        // built; onCreateDialog reads path again.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            path = arguments.getString("path");
            doWorkInListener = arguments.getBoolean("doWorkInListener");
        }
    }
}
