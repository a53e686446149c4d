/*
 * The coalesced refresh as DispatchRunnable's kind 26 names it: the same role as
 * app.refresh.PendingRefresh (scheduled is cleared just before refresh runs), which the other
 * dispatcher version (TaskRunner) uses, so it is that class under this name.
 */
package refresh;

import app.refresh.PendingRefresh;

public abstract class RefreshController extends PendingRefresh {
}
