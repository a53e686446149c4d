/*
 * Base of the file dialogs (extract, create, delete, folder and file choosers, sort): a
 * BaseDialogFragment, whose request handling and result methods they use, that also sends a
 * request under the name executeRequest, and styles its dialog (corner radius, dim) through
 * ActivityUtil.styleDialog under the name configureDialog.
 */
package com.tellevo.base;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import cn.talbetor.common.ActivityUtil;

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

    /** showToast with a string resource. */
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void configureDialog(Dialog dialog, int radius, boolean dimBehind) {
        ActivityUtil.styleDialog(dialog, radius, dimBehind);
    }
}
