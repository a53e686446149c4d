/*
 * The property dialog's size scan on a large heap (PropertyDialogFragment starts it on its own
 * thread): the selected paths are scanned with the fast folder scanner, and the result and its
 * progress go to the dialog through app.scan.FolderScanner's folder-size reporter, which asks
 * for Android/data access when the selection holds it.
 */
package scanning;

import android.content.Context;

import app.scan.FolderScanner;

import cn.talbetor.common.FileScanner;

import folder.FolderSizeFragment;

import java.util.ArrayList;

public final class ScanRunnable implements Runnable {
    public final FolderSizeFragment fragment;
    public final ArrayList<String> paths;
    public final Context context;
    public final boolean containsAndroidData;

    public ScanRunnable(FolderSizeFragment fragment, ArrayList<String> paths, Context context, boolean containsAndroidData) {
        this.fragment = fragment;
        this.paths = paths;
        this.context = context;
        this.containsAndroidData = containsAndroidData;
    }

    @Override
    public void run() {
        FileScanner scanner = new FileScanner(paths, false, false);
        scanner.collector = new FolderScanner(fragment, context, containsAndroidData);
        scanner.scan(false);
    }
}
