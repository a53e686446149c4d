/*
 * Stand-in for the crash reporting SDK's file store (not served) under the name the callers use: a
 * plain stand-in with no directory of its own (each File names nothing, so listing it gives
 * nothing); toList turns a listing into a list, none into an empty one.
 */
package crashfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CrashFileStore {
    public final Object dir = new File("");
    public final Object reportsDir = new File("");
    public final Object priorityReportsDir = new File("");
    public final Object nativeReportsDir = new File("");

    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
