// Stand-in for FileDownloader's FileDownloadProperties.getValidNetworkThreadCount under the name the callers use: the network thread count held within the library's bounds; it hands on to the real one.
package threads;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

public final class ThreadCounts {
    private ThreadCounts() {
    }

    public static int clamp(int count) {
        return FileDownloadProperties.getValidNetworkThreadCount(count);
    }
}
