/*
 * Handles a dialog button press with one of four actions chosen by kind, each casting the single
 * target object to the type it needs. The index of the pressed button is never read.
 */
package app.ui;

import android.content.DialogInterface;

import app.callbacks.DbQueryTask;
import app.callbacks.MultiHolder;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.DownloadSelectActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holding the view model through a WeakReference keeps the dialog from keeping it alive; once
     * it is collected, the click does nothing. The two-argument constructor, when given kind 1,
     * must likewise be passed a WeakReference.
     */
    public DialogClickListener(final p.t_2 viewModel) {
        this.kind = 1;
        this.target = new WeakReference<>(viewModel);
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 0: {
                final MultiHolder notificationDismissable = ((RecordListScreen) this.target).dataHolder;
                // With no dataHolder the click does nothing; otherwise the holder's first value is
                // cast to AppDatabase_Impl.
                if (notificationDismissable != null) {
                    yi.na.c((AppDatabase_Impl) notificationDismissable.first, false, true, new DbQueryTask(16));
                }
                return;
            }
            case 1: {
                final Reference reference = (WeakReference) this.target;
                if (reference.get() != null) {
                    ((p.t_2) reference.get()).i(true);
                }
                return;
            }
            case 2:
                ((p.b0_2) this.target).s.i(true);
                return;
            default:
                ((DownloadSelectActivity) this.target).finish();
                return;
        }
    }
}
