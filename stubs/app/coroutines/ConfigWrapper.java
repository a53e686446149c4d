/*
 * Stand-in for androidx.pdf's selection menu session (not served) under the name the callers use:
 * dismiss() closes the menu; the menu that shows it supplies how.
 */
package app.coroutines;

public abstract class ConfigWrapper implements ConfigAction {
    public abstract void dismiss();
}
