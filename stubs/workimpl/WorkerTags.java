// Stand-in for WorkManager's WorkerWrapper log tag under the name the callers use: the same tag the real
// WorkerWrapper logs under (androidx.work.Logger's prefix and "WorkerWrapper").
package workimpl;

import androidx.work.Logger;

public final class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    private WorkerTags() {
    }
}
