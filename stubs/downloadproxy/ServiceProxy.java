/*
 * Stand-in for FileDownloader's FileDownloadServiceProxy in the app's renamed copy: holds the
 * service link (service), in-process or in the download service's own process as the library's
 * settings say (config.ProxyConfig), and pauses a task through it.
 */
package downloadproxy;

import config.ProxyConfig;

import downloader.DownloadDao;
import downloader.LocalDownloadProxy;
import downloader.RemoteDownloadProxy;

public class ServiceProxy {
    /** The service link; a downloader.DownloadDao and a download.DownloadService. */
    public final Object service;

    public ServiceProxy() {
        this.service = ProxyConfig.INSTANCE.localMode ? new LocalDownloadProxy() : new RemoteDownloadProxy();
    }

    public boolean pause(int id) {
        return ((DownloadDao) this.service).pauseTask(id);
    }
}
