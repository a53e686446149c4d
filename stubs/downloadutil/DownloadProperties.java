// Stands in for FileDownloader's FileDownloadProperties under the name the callers use: the number of network threads, read from the
// real properties.
package downloadutil;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

public final class DownloadProperties {
    public static final DownloadProperties instance = new DownloadProperties();

    public final int maxThreads;

    private DownloadProperties() {
        this.maxThreads = FileDownloadProperties.getImpl().downloadMaxNetworkThreadCount;
    }
}
