/*
 * Stands in for FileDownloader's FileDownloadUtils under the name a download component's toString
 * reads; mode is that class's formatting static, read but not used.
 */
package app.support;

public final class DownloadUtils {
    public static int mode;

    private DownloadUtils() {
    }
}
