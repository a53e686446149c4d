/*
 * The home page's two stats jobs (index 0 and 1), which refreshStats launches on the IO dispatcher
 * on every load and resume. Their bodies are app.ui2.LoadItemsJob's two kinds, which nothing else
 * starts: 0 shows the default storage root in the volume card (its sizes follow, androidx.lifecycle
 * q0_2 kind 22), 1 fills the card stack with the storage roots.
 */
package id;

import app.ui2.LoadItemsJob;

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
        return new LoadItemsJob(fragment, index).run(completion);
    }
}
