/*
 * The storage statistics view model as the cache scan job (d2_2 kind 10) reaches it: StorageViewModel
 * under the names that job uses. folderRule is the shared folder rule map the scanner is given
 * (StorageViewModel.registry), totalSizeState the live total size, and onScanResult hands the
 * scanned files on to analyzeStorage with the app folders found under the data root.
 */
package scan;

import androidx.lifecycle.g0_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.cache.scan.ScanViewModel;
import app.filebrowser2.StorageViewModel;

public class BaseScanViewModel extends ScanViewModel {
    public static final HashMap folderRule = StorageViewModel.registry;

    public final g0_2 totalSizeState = this.totalSize;

    /**
     * files are the scanned entries, root the normalized data folder (the external cache folder
     * up to the package name), packages the installed apps, cutoff the time from which a file
     * counts as recent and rawRoot the same folder as found. A folder that can't be listed gives
     * no folder list, so analyzeStorage derives the app folders from the packages.
     */
    public final void onScanResult(List files, String root, List packages, long cutoff, String rawRoot) {
        File[] listed = rawRoot.isEmpty() ? null : new File(rawRoot).listFiles();
        analyzeStorage(files, listed != null ? listed : new File[0], packages, cutoff, root);
    }
}
