/*
 * The home page's two stats jobs (index 0 and 1), which refreshStats launches on the IO dispatcher
 * on every load and resume. What they load can't be recovered from the tree: the page's stats
 * views are filled elsewhere from results that nothing here computes (the FileInfo2 type counts
 * behind FileStatsCallback; the storage sizes that BackgroundTask kind 3 shows), and no index says
 * which job fills which. So each job ends at once and leaves the views as they are.
 */
package id;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatsLoadTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FolderFragment fragment;
    public final int index;

    public StatsLoadTask(FolderFragment fragment, Continuation<? super Unit> completion, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
