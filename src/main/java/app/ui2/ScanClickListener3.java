/*
 * Click handler that shows a progress message on an AppSelectDialogFragment. It then runs a
 * TaskRunnable on a new background thread, passing the fragment, its loadingBar and its appList.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.dispatch.TaskRunnable;

public final class ScanClickListener3 implements View.OnClickListener {
    public final AppSelectDialogFragment fragment;

    public ScanClickListener3(AppSelectDialogFragment appSelectDialogFragment) {
        this.fragment = appSelectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppSelectDialogFragment appSelectDialogFragment = this.fragment;
        // Progress is shown on the calling thread before the background work starts.
        appSelectDialogFragment.showProgress("...");
        FastScrollRecyclerView appList = appSelectDialogFragment.appList;
        ContentLoadingProgressBar loadingBar = appSelectDialogFragment.loadingBar;
        // Each click starts a new thread, so repeated clicks give concurrent runs. Each run gets
        // the views as they were read at click time.
        new Thread(new TaskRunnable(25, appSelectDialogFragment, loadingBar, appList)).start();
    }
}
