/*
 * Handles clicks for the FTP server fragment: onClick returns at once, while the work it starts
 * runs as TaskSuspendLambda type 9, and the click handler never waits for that work.
 */
package app.ui2;

import android.view.View;

import app.editor.TaskSuspendLambda;

public final class CoroutineClickListener implements View.OnClickListener {
    public final FtpServerFragment fragment;

    public CoroutineClickListener(FtpServerFragment ftpServerFragment) {
        this.fragment = ftpServerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Launches the fragment's task in a new coroutine scope
        z00.e_2 dispatchers = s00.n0_2.a;
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new TaskSuspendLambda(this.fragment, null, 9), 3);
    }
}
