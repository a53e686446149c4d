package host;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBinder;

/**
 * FileDownloader's download service runs in a process of its own (":filedownloader" in the manifest), which has its
 * own snapshot flow: there the service's handler receives the download's snapshots and calls them back to the app's
 * process, whose flow hands them to the app's gate (the task's listener). Under the host the service runs in the
 * app's process and both share the one flow, whose receiver the service's handler takes over; the snapshots it calls
 * back then come round to it again, without end, and no listener hears a download end. The app's side of the call
 * back takes them into a flow of the app's own, with the app's gate as its receiver, as the app's process does.
 */
@Implements(className = "com.liulishuo.filedownloader.FileDownloadServiceUIGuard$FileDownloadServiceCallback",
        isInAndroidSdk = false)
public class FileDownloaderProcess extends ShadowBinder {
    private static MessageSnapshotFlow appFlow;

    @Implementation
    protected void callback(MessageSnapshot snapshot) {
        MessageSnapshotFlow flow;
        synchronized (FileDownloaderProcess.class) {
            if (appFlow == null) {
                appFlow = new MessageSnapshotFlow();
                appFlow.setReceiver(new MessageSnapshotGate());
            }
            flow = appFlow;
        }
        flow.inflow(snapshot);
    }
}
