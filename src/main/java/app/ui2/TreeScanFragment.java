/*
 * The file property dialog as the Android/data size scan sees it (FileActionCallback2, default
 * kind, which PropertyDialogFragment.loadAndroidDataFolder starts with kind 10): the scanner of the
 * document tree and the counters it feeds. app.ui2.PropertyDialogFragment is the dialog and
 * extends this.
 */
package app.ui2;

import app.cache.scan.FileScanner;

public abstract class TreeScanFragment extends HashFragment {
    // Bytes counted so far by the running scan; reset when a scan starts.
    public long scannedSize;
    public boolean scanComplete;
    // The running scan; a new scan replaces it.
    public FileScanner scanner;
}
