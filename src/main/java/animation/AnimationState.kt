package animation

/**
 * Told by the dispatching receiver of every broadcast it was registered for; the intent itself is
 * not passed on.
 */
interface AnimationState {
    fun onBroadcast()
}
