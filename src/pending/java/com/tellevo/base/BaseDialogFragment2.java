/*
 * Base of the file dialogs (extract, create, delete, folder and file choosers, sort): a
 * BaseDialogFragment, whose request handling and result methods they use, that also sends a
 * request under the name executeRequest.
 */
package com.tellevo.base;

import android.app.Activity;
import android.widget.Toast;

import com.tellevo.datadroid.requestmanager.Request;

public abstract class BaseDialogFragment2 extends BaseDialogFragment {

    public void executeRequest(Request request) {
        sendRequest(request);
    }

    /** A short toast of msg on the UI thread; nothing while detached. */
    public void showToast(String msg) {
        final Activity a = getActivity();
        if (a == null)
            return;
        a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_SHORT).show());
    }
}
