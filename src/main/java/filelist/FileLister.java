/*
 * Lists every file below a folder as file items, walking it whole as the bridge's visitO does
 * (FileScanner with a FileItemCollector); the call returns when the walk ends.
 */
package filelist;

import com.tellevo.file.aidl.IFileItem;

import java.util.ArrayList;
import java.util.List;

import cn.talbetor.common.FileScanner;

import shizuku.bridge.FileItemCollector;

public final class FileLister {
    public static final FileLister INSTANCE = new FileLister();

    private FileLister() {
    }

    public final List<IFileItem> listFiles(String path, boolean showHidden) {
        ArrayList<IFileItem> items = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        FileScanner scanner = new FileScanner(paths, false, true);
        scanner.collector = new FileItemCollector(items);
        scanner.scan(true);
        return items;
    }
}
