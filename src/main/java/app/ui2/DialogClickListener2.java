/*
 * Routes a dialog button press to one of four actions chosen by kind, casting target to the type
 * that kind expects. The press itself (dialog, which) is ignored, so any button of the dialog
 * triggers the action.
 */
package app.ui2;

import android.content.DialogInterface;

import app.holder.DatabaseQueryTask;
import app.holder.FileHelper;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.DownloadSelectActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a HistoryListFragment for 0, a WeakReference for 1, a p.b0_2 for 2
     * and a DownloadSelectActivity otherwise, or the cast in onClick throws ClassCastException.
     */
    public DialogClickListener2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0: {
                final FileHelper database = ((HistoryListFragment) target).database;
                // With no database attached nothing happens; otherwise its first element goes to
                // yi.la.c together with a DatabaseQueryTask built from 15.
                if (database != null) {
                    yi.la.c((AppDatabase_Impl) database.first, false, true, new DatabaseQueryTask(15));
                }
                return;
            }
            case 1: {
                final Object target = this.target;
                // The weak reference lets the target be collected while the dialog is open; a
                // cleared reference makes the press a no-op.
                final Reference referent = (WeakReference) target;
                if (referent.get() != null) {
                    ((p.t_2) referent.get()).i(true);
                }
                return;
            }
            case 2: {
                ((p.b0_2) target).s.i(true);
                return;
            }
            // Any kind other than 0, 1 or 2 closes the download selection screen.
            default: {
                ((DownloadSelectActivity) target).finish();
            }
        }
    }

    /**
     * Wraps the target weakly and forces kind 1, matching what onClick expects for that kind.
     */
    public DialogClickListener2(final p.t_2 target) {
        this.kind = 1;
        this.target = new WeakReference<>(target);
    }
}
