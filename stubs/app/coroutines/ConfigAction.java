/*
 * Stand-in for androidx.pdf's selection menu session (not served) under the name the callers use:
 * the receiver of the default selection menu's actions.
 */
package app.coroutines;

public interface ConfigAction {
}
