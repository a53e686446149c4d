/*
 * Fills the delete dialog's deleteStr field from the delete string resource when constructed. It
 * binds no views, so unbind has nothing to release.
 */
package com.tellevo.file.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tellevo.file.R;
import app.ui2.DeleteFileDialogFragment;

public class DeleteFileDialogFragment_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public DeleteFileDialogFragment_ViewBinding(DeleteFileDialogFragment target, View source) {
        // Passes on the view's own context, so both constructors set the same string.
        this(target, source.getContext());
    }

    @UiThread
    public DeleteFileDialogFragment_ViewBinding(DeleteFileDialogFragment target, Context context) {
        target.deleteStr = context.getResources().getString(R.string.delete);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
