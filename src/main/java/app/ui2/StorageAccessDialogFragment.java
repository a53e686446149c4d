/*
 * Shows a dialog built from layout_storage_access, with ClickActionListener handling its Open
 * button and DismissClickListener its Cancel button. When a result arrives for request code 101,
 * the chosen tree URI is logged along with its children and saved under the "URI" key of
 * PrefsProvider's preferences. Results with any other request code go to the superclass.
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;

import app.dialog.DismissClickListener;
import app.holder.DocumentFileImpl;
import prefs.PrefsProvider;

public final class StorageAccessDialogFragment extends RequestDialogFragment {

    static final String TAG = "StorageAccessDialogFrag";
    /**
     * Only results with this code are handled here, so it must match the code used when the picker
     * was started.
     */
    private static final int REQUEST_OPEN_DOCUMENT_TREE = 101;
    /**
     * Read from the "path" argument each time the dialog is created; it is null when there are no
     * arguments or no such key.
     */
    public String path;

    /**
     * Both request callbacks are empty, so request outcomes change nothing in this dialog.
     */
    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {

    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is no context for the inflater or the builder, so the base
        // dialog is returned instead.
        if (activity != null) {
            Bundle arguments = getArguments();
            String path = arguments != null ? arguments.getString("path") : null;
            this.path = path;
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_storage_access, null);
            return new AlertDialog.Builder(activity)
                    .setView(view)
                    .setPositiveButton(R.string.open, new ClickActionListener(10, this))
                    .setNegativeButton(R.string.cancel, new DismissClickListener(19))
                    .create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if(requestCode == REQUEST_OPEN_DOCUMENT_TREE){
                final SharedPreferences preferences = PrefsProvider.getPreferences(activity);
                Uri oldUri = null;
                String uriStr = preferences.getString("URI", null);
                if(uriStr != null) oldUri = Uri.parse(uriStr);
                // read new one
                Uri treeUri = null;
                if (resultCode == Activity.RESULT_OK) {
                    // A missing Intent or URI ends handling silently: nothing is saved and the
                    // superclass is not called.
                    if (resultData == null) return;
                    // Get Uri from Storage Access Framework.
                    treeUri = resultData.getData();
                    if (treeUri == null) return;

                    Log.d(TAG, "Uri: " + treeUri);
                    DocumentFileImpl rootDoc = DocumentFileImpl.fromTreeUri(activity, treeUri);
                    DocumentFileImpl[] children = rootDoc.listChildren();
                    // The listing is only logged; an empty folder logs nothing, and the URI is
                    // still saved.
                    for(DocumentFileImpl child : children) {
                        Log.d(TAG, "file:"+child.getDisplayName()+",size:"+child.getSize());
                    }

                    // commit writes synchronously, so the new URI is stored before the method
                    // returns.
                    preferences.edit().putString("URI", treeUri.toString()).commit();
                }
                // Any result other than RESULT_OK returns here, so the superclass only ever sees
                // successful picker results for this code.
                if (resultCode != Activity.RESULT_OK) {
                    if (treeUri != null) {
                        preferences.edit().putString("URI", String.valueOf(oldUri)).commit();
                    }
                    return;
                }
            }
            super.onActivityResult(requestCode, resultCode, resultData);
        }
    }
}
