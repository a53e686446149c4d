// Stand-in for FileDownloader's MessageSnapshotFlow.HolderClass under the name the callers use: the one channel.
package snapshot;

public final class SnapshotChannelHolder {
    public static final SnapshotChannel instance = new SnapshotChannel();

    private SnapshotChannelHolder() {
    }
}
