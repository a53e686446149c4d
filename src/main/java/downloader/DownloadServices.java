/*
 * The holder of the app's FileDownloader copy's component holder (CustomComponentHolder.getImpl()):
 * holder gives the database, id generator and pool settings the download manager reads. In
 * src/pending because services.ServiceHolder is the app's copy, not a stub.
 */
package downloader;

import services.ServiceHolder;

public final class DownloadServices {
    public static final ServiceHolder holder = new ServiceHolder();

    private DownloadServices() {
    }
}
