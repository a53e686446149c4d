// Stand-in for Crashlytics' file store helpers under its short name (Firebase Crashlytics is not served): s(array)
// gives the files of a listing as a list, an empty one when the listing failed (null).
package co;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static List<File> s(File[] files) {
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }
}
