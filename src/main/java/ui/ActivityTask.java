/*
 * The task the SSH prompts (DialogUserInfo, InteractiveUserInfo) post to the activity's UI thread
 * when JSch asks for a key passphrase (kind 1). No passphrase is asked for or supplied: the
 * prompts return null at once, and the task has nothing to show.
 */
package ui;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
