/*
 * A step of the transport uploader copy run under its guard; kind 6 reschedules the upload of a
 * transport's events with the next attempt number, as when no network is up.
 */
package androidx.media3.session;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import media.thumb.ThumbLoaderOwner;
import schedule.UploadScheduler;
import transport.TransportInfo;

public final class e0_2 implements SynchronizationGuard.CriticalSection<Object> {
    public final ThumbLoaderOwner loader;
    public final TransportInfo transportInfo;
    public final int token;
    public final int kind;
    /**
     * The notification-changed role (as the notification's bitmap callback reads it): the
     * notification manager, the notification's sequence number and the session.
     */
    public Object b;
    public int c;
    public Object d;

    public e0_2(ThumbLoaderOwner loader, TransportInfo transportInfo, int token, int kind) {
        this.loader = loader;
        this.transportInfo = transportInfo;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        ((UploadScheduler) loader.scheduler).scheduleUpload(transportInfo, token + 1, false);
        return null;
    }
}
