// Stand-in for the crash reporting SDK's file store (not served) under the name the callers use: files of the SDK
// (such as its marker files) named within one root directory.
package storage;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getFile(String name) {
        return new File(root, name);
    }
}
