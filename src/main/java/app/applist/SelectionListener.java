/*
 * Callback contract with one method that receives a ConflictResolveTask and a boolean mode.
 */
package app.applist;

public interface SelectionListener {

    public abstract void onSelectionChanged(ConflictResolveTask task, boolean mode);
}
