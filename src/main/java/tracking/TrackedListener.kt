/*
 * Listener a constraint controller of the app's WorkManager copy adds to its tracker while its
 * state flow is collected: each state the tracker reports is sent on as met, or as not met with
 * the controller's stop reason. (Kotlin, to send on the producer's channel.)
 */
package tracking

import constraints.ConstraintResult
import kotlinx.coroutines.channels.ProducerScope

class TrackedListener(
    val controller: TrackedController,
    val producer: ProducerScope<Any?>,
) {
    fun onStateChanged(state: Any?) {
        producer.trySend(if (controller.isConstrained(state)) ConstraintResult(controller.reason) else MET)
    }

    companion object {
        /** The constraints met. */
        @JvmField
        val MET: p7.c_2 = object : p7.c_2() {}
    }
}
