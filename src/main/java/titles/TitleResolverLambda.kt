/*
 * Runs one of two blocks on the IO dispatcher for a SelectionHolder, chosen by stage. With stage 0
 * it gets a text from StartupCoroutine and passes it to the holder's payload only under the
 * conditions checked below. Any other stage runs a ContinuationTask on the holder.
 */
package titles

import android.text.TextUtils
import com.tellevo.file.StartupCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.filetasks.ContinuationTask

@Suppress(
    "UNCHECKED_CAST",
    "LiftReturnOrAssignment",
    "UnnecessaryVariable"
)
internal class TitleResolverLambda(
    private val stage: Int,
    private val selection: SelectionHolder
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch: the view model, no continuation, then the stage. */
    constructor(selection: SelectionHolder, completion: Continuation<*>?, stage: Int) : this(stage, selection)

    /**
     * The scope is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        if (stage == 0) {
            val title = selection.payload
            val resolvedText = withContext(Dispatchers.IO, StartupCoroutine(2, null, 2) as suspend CoroutineScope.() -> String?)
            // TextUtils.isEmpty treats null as empty, so a null or empty result, or a non-empty
            // d() value, leaves the payload untouched.
            if (!TextUtils.isEmpty(resolvedText) && TextUtils.isEmpty(title.d() as CharSequence?)) {
                title.j(resolvedText)
            }
        } else {
            withContext(Dispatchers.IO, ContinuationTask(selection, null, 6) as suspend CoroutineScope.() -> Any?)
        }
    }
}
