// Stand-in for FileDownloader's MessageSnapshotFlow under the name the callers use: post hands a snapshot on to the
// real flow's inflow.
package snapshot;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

public final class SnapshotChannel {
    public void post(MessageSnapshot snapshot) {
        MessageSnapshotFlow.getImpl().inflow(snapshot);
    }
}
