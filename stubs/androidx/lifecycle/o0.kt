// Stands in for lifecycle's repeatOnLifecycle observer under its short name o0: on startWorkEvent it launches block in
// scope under mutex (the job kept in launchedJob.a), on cancelWorkEvent it cancels that job, and on ON_DESTROY it
// resumes cont, so the waiting repeatOnLifecycle call returns. As the real one does, through the served coroutines.
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class o0(
    private val startWorkEvent: n_2?,
    private val launchedJob: g00.v_2,
    private val scope: CoroutineScope,
    private val cancelWorkEvent: n_2?,
    private val cont: CancellableContinuation<Any?>,
    private val mutex: b10.e_2,
    private val block: y5.m_2,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (startWorkEvent != null && event.name == startWorkEvent.name) {
            launchedJob.a = scope.launch {
                mutex.a()
                try {
                    coroutineScope {
                        (block as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                } finally {
                    mutex.c(null)
                }
            }
            return
        }
        if (cancelWorkEvent != null && event.name == cancelWorkEvent.name) {
            (launchedJob.a as Job?)?.cancel()
            launchedJob.a = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}
