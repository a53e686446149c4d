/*
 * The shared HSDP client that ParcelableUtils.getInstance builds once: the application context,
 * the intent it was invoked with, and the hub of its listeners.
 */
package hsdp;

import android.content.Context;
import android.content.Intent;

public final class HsdpClient implements ServiceHandle {
    public final Context context;
    public final Intent invocation;
    public final ListenerHub hub = new ListenerHub();

    public HsdpClient(Context context, Intent invocation) {
        this.context = context;
        this.invocation = invocation;
    }
}
