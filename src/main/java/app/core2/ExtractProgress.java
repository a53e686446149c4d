/*
 * What the 7-Zip extract callback of one archive entry (FragmentMemoryBinding) asks of the extract
 * task that made it: whether the task was cancelled, to show the entry's progress, and the
 * archive's password for an encrypted entry.
 */
package app.core2;

import android.content.Context;

public interface ExtractProgress {
    boolean isCancelled();

    void showProgress(Context context, String title, String entryPath, int progress);

    String getPassword();
}
