/*
 * Whether a playback task's effect is on: the posted task tells the player holder its state only
 * while it is.
 */
package app.fragment.effects;

public class EffectState {
    public volatile boolean enabled;
}
