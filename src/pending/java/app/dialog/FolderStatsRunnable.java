package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.view.RotatingDotsDrawable;

import app.screen.PropertyDialogBinding;

/**
 * Shows the counted totals of a remote folder in its property dialog (the binding that resultRef
 * holds once the dialog is up) and stops the loading drawable. It writes views, so it must run on
 * the main thread.
 */
public final class FolderStatsRunnable implements Runnable {
    public final g00.t_2 fileTotal;
    public final FragmentActivity activity;
    public final g00.t_2 dirTotal;
    public final g00.v_2 resultRef;
    public final g00.u_2 sizeTotal;
    public final RotatingDotsDrawable drawable;

    public FolderStatsRunnable(g00.t_2 fileTotal, FragmentActivity activity, g00.t_2 dirTotal, g00.v_2 resultRef, g00.u_2 sizeTotal, RotatingDotsDrawable drawable) {
        this.fileTotal = fileTotal;
        this.activity = activity;
        this.dirTotal = dirTotal;
        this.resultRef = resultRef;
        this.sizeTotal = sizeTotal;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (drawable != null) {
            drawable.stop();
        }
        Object binding = resultRef.a;
        // Before the dialog is shown there is no binding to fill.
        if (binding instanceof PropertyDialogBinding) {
            new CountSummaryUpdater(fileTotal.a, activity, dirTotal.a, -1L, (PropertyDialogBinding) binding, sizeTotal.a).run();
        }
    }
}
