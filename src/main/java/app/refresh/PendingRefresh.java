/*
 * A refresh that is posted once and coalesced: scheduled is set while a run is posted and cleared
 * just before refresh runs.
 */
package app.refresh;

public abstract class PendingRefresh {
    public boolean scheduled;

    public abstract void refresh();
}
