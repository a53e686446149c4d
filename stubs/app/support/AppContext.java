/*
 * Stands in for FileDownloader's FileDownloadHelper app-context holder under the name the download
 * database reads; context is the one FileDownloader was set up with.
 */
package app.support;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public final class AppContext {
    public static Context context = FileDownloadHelper.getAppContext();

    private AppContext() {
    }
}
