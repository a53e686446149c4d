/*
 * Stand-in for the holder of FileDownloader's service proxy singleton (FileDownloadServiceProxy's
 * HolderClass) in the app's renamed copy: INSTANCE is the one downloadproxy.ServiceProxy.
 */
package download;

import downloadproxy.ServiceProxy;

public final class ServiceHolder {
    public static final ServiceProxy INSTANCE = new ServiceProxy();

    private ServiceHolder() {
    }
}
