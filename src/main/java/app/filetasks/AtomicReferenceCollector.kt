/*
 * Collects a flow into a reference: each value emitted replaces the one held by ref.
 */
package app.filetasks

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class AtomicReferenceCollector<T>(private val ref: AtomicReference<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.set(value)
    }
}
