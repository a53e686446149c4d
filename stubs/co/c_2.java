// Stand-in for Crashlytics' report persistence under its short name (Firebase Crashlytics is not served): b is its
// file store, whose e, f and g are the sessions, reports and priority reports folders; the static b(files) deletes
// each of the given files.
package co;

import java.io.File;
import java.util.List;

public class c_2 {
    public FileStore b = new FileStore();

    public static void b(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public static class FileStore {
        public Object e;
        public Object f;
        public Object g;
    }
}
