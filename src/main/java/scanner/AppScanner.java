/*
 * The listener of the installed-apps scan that the application object starts at start-up
 * (vFISHv.scanInstalledApps builds it with kind 3 and hands it to ScannerTask 19, which reports
 * the saved entries and then the loaded apps to it). The scan itself fills the shared app cache
 * that the start-up passes read; this listener takes the two lists and keeps nothing of them.
 */
package scanner;

import app.notification.ListListener;

import java.util.ArrayList;
import java.util.List;

public final class AppScanner implements ListListener {
    public final int kind;

    public AppScanner(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemsLoaded(List list) {
    }

    @Override
    public void onItemsUpdated(ArrayList list) {
    }
}
