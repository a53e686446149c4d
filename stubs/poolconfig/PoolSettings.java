// Stand-in for FileDownloader's DownloadMgrInitialParams.InitCustomMaker (the custom settings the
// download manager starts with) under the name the callers use: the real settings builder.
package poolconfig;

import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

public class PoolSettings extends DownloadMgrInitialParams.InitCustomMaker {
}
