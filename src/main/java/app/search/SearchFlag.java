/*
 * DocumentState carrying one boolean enabled flag, fixed at construction.
 */
package app.search;

public final class SearchFlag implements DocumentState {
    public final boolean enabled;

    public SearchFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
