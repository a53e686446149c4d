/*
 * Walks the files below the given paths: the paths themselves first, then every folder's
 * contents level by level (FileIterator).
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.Collection;

public final class FileLists {

    private FileLists() {
    }

    public static Iterable iterate(Collection<String> paths) {
        return CursorBase.fromList(new ArrayList<>(paths));
    }
}
