/* Stand-in for FileDownloader's FileDownloadProperties under the name the callers use: localMode is its processNonSeparate (downloads run in the app's own process). */
package config;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

public final class ProxyConfig {
    public static final ProxyConfig INSTANCE = new ProxyConfig();

    public final boolean localMode;

    private ProxyConfig() {
        this.localMode = FileDownloadProperties.getImpl().processNonSeparate;
    }
}
