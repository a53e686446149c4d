/*
 * Handles the reply to one probe of a candidate host's /uuid address during a hotspot scan. A
 * reply equal to the expected uuid marks the owning HotspotScanTask stopped. Unless the host
 * equals HttpService.lastHostAddress, it then saves the host through a coroutine, sends a
 * PathRenamedEvent with code 10200 carrying the host through ActionDispatcher, and calls the
 * holder's host listener. HotspotScanTask uses mode 0 for the saved host and mode 1 for swept
 * addresses; the two branches differ only in the last argument given to
 * SaveHotspotHostIpCoroutine.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import app.transfer.StringCallback;
import com.tellevo.file.HttpService;
import kotlin.jvm.internal.Intrinsics;
import titles.SelectionHolder;

import java.io.IOException;

public final class HostProbeCallback implements StringCallback {
    public final int mode;

    public final HotspotScanTask owner;

    public final Context context;

    public final ImageViewHolder callback;

    public final String uuid;

    public final String host;

    /**
     * string is the probed host, string2 the expected uuid, and holder the object whose
     * hostListener receives a match.
     */
    public HostProbeCallback(final HotspotScanTask hotspotScanTask, final String string, final String string2, final Context context, final ImageViewHolder holder, final int mode) {
        this.mode = mode;
        this.owner = hotspotScanTask;
        this.host = string;
        this.uuid = string2;
        this.context = context;
        this.callback = holder;
    }

    private final void onErrorIgnored(final IOException exception) {
    }

    @Override
    public final void onError2(final IOException exception) {
        // Failed probes are dropped in both modes; the default branch only checks that the
        // exception is non-null, so the sweep keeps going past unreachable addresses.
        switch (mode) {
            default: {
                Intrinsics.checkNotNullParameter(exception, "e");
                break;
            }
            case 0:
                break;
        }
    }

    @Override
    public final void onSuccess(final String response) {
        final SelectionHolder holder = callback;
        Intrinsics.checkNotNullParameter(response, "response");
        switch (mode) {
            case 0: {
                // A reply counts only if it is non-empty and equal to uuid;
                // anything else is ignored.
                if (TextUtils.isEmpty(response) || !response.equals(uuid)) {
                    return;
                }
                // stopped is set before the lastHostAddress check, so even a matching reply from
                // that address ends the sweep in HotspotScanTask.
                owner.stopped = true;
                // When host equals HttpService.lastHostAddress, the scan stops but nothing is saved or announced.
                if (!Intrinsics.areEqual(host, HttpService.lastHostAddress)) {
                    final Context context = this.context;
                    // Without a context the host is not saved, but the event and the listener call
                    // still happen.
                    if (context != null) {
                        z00.e_2 dispatcher = s00.n0_2.a;
                        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SaveHotspotHostIpCoroutine(context, host, null, 0), 3);
                    }
                    final PathRenamedEvent pathRenamedEvent = new PathRenamedEvent(10200);
                    pathRenamedEvent.path = host;
                    ActionDispatcher.getInstance().sendResult(pathRenamedEvent);
                    holder.hostListener.onHostFound(host);
                    return;
                }
                return;
            }
            // Same steps as mode 0, apart from the last argument to SaveHotspotHostIpCoroutine.
            default: {
                if (TextUtils.isEmpty(response) || !response.equals(uuid)) {
                    return;
                }
                owner.stopped = true;
                if (!Intrinsics.areEqual(host, HttpService.lastHostAddress)) {
                    final Context context = this.context;
                    if (context != null) {
                        z00.e_2 dispatcher = s00.n0_2.a;
                        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SaveHotspotHostIpCoroutine(context, host, null, 1), 3);
                    }
                    final PathRenamedEvent pathRenamedEvent = new PathRenamedEvent(10200);
                    pathRenamedEvent.path = host;
                    ActionDispatcher.getInstance().sendResult(pathRenamedEvent);
                    holder.hostListener.onHostFound(host);
                    break;
                }
                break;
            }
        }
    }
}
