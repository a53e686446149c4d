/*
 * Click handler that calls openFileOrFinish on the request when one was given, marks the shared
 * flag as finished, and dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.o_2;

import app.ui2.FileActionCallback2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DismissClickListener2 implements View.OnClickListener {
    public final FileActionCallback2 request;
    public final AtomicBoolean finished;
    public final o_2 dialog;

    public DismissClickListener2(FileActionCallback2 request, AtomicBoolean finished, o_2 dialog) {
        this.request = request;
        this.finished = finished;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (request != null) {
            FileActionCallback2 host = request;
            host.openFileOrFinish();
        }
        // The flag is set even when request is null.
        finished.set(true);
        dialog.dismiss();
    }
}
