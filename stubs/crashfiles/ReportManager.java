/*
 * Stand-in for the crash reporting SDK's report persistence (not served) under the name the callers
 * use: its file store, and deleteFiles, which deletes each file listed.
 */
package crashfiles;

import java.io.File;
import java.util.List;

public final class ReportManager {
    public final CrashFileStore fileStore = new CrashFileStore();

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
