/*
 * An on/off state kept for a network callback's owner: enabledFlag is the current state, and
 * listener (a ScanListener) is told whenever it changes.
 */
package app.fragment.effects;

public class EffectsState {
    public boolean enabledFlag;
    public Object listener;
}
