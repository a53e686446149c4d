// Stands in for kotlinx.coroutines' launch under the name the JavaScript timers call it by: launch(scope, context, block,
// defaults) starts block in scope (a null context takes the default; the int says which arguments were left to their
// defaults) and hands on to the real BuildersKt.launch; the job comes back as the CoroutineDeferred the callers keep.
package dramerex;

import coroutine.CoroutineDeferred;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static CoroutineDeferred launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return new LaunchedJob(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block));
    }
}
