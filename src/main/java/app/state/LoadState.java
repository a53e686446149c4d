/*
 * Load state of a media list: DIRTY when files were removed and the list must load again.
 */
package app.state;

public enum LoadState {
    DIRTY
}
