/*
 * Walks the files below a root, or below several paths: the starting paths first, then every
 * folder's contents level by level.
 */
package cn.talbetor.common;

import java.util.Collection;

public final class FileWalker {

    private FileWalker() {
    }

    public static FileTreeIterator walk(String root) {
        return new FileTreeIterator(root);
    }

    public static Iterable walk(Collection<String> paths) {
        return FileLists.iterate(paths);
    }
}
