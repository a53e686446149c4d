/*
 * Enabled setting with three states: DISABLED, ENABLED and OTHER.
 */
package app.sharing;

public enum EnabledState {
    DISABLED,
    ENABLED,
    OTHER
}
