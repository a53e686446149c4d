// Stands in for kotlinx.coroutines' Mutex (MutexImpl) under its short name e_2: a waits for the lock, c(owner)
// releases it; both hand on to a real Mutex.
package b10

import kotlinx.coroutines.sync.Mutex

class e_2 {
    val real: Mutex = Mutex()

    suspend fun a() {
        real.lock(null)
    }

    fun c(owner: Any?) {
        real.unlock(owner)
    }
}
