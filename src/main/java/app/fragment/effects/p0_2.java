/*
 * What the multiplex receiver (kind 3) tells of every broadcast it was registered for, under its
 * short name: r is the dispatching receiver's onBroadcast (animation.AnimationState, the same
 * role); the intent itself is not passed on.
 */
package app.fragment.effects;

public interface p0_2 extends animation.AnimationState {
    default void r() {
        onBroadcast();
    }
}
