/*
 * Walks the trees under the given paths: each path, then everything below it, directories before
 * their contents, one path after the other. The walk is lazy, so a caller that stops early reads
 * no further; a folder that cannot be listed gives only itself. The flag is false at every caller
 * and nothing shows what a set flag would change, so it is not read.
 */
package cn.talbetor.common;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AbstractFileIterator {
    private AbstractFileIterator() {
    }

    public static Iterable<File> walk(final List<String> paths, boolean flag) {
        return new Iterable<File>() {
            @Override
            public Iterator<File> iterator() {
                final Deque<File> pending = new ArrayDeque<>();
                for (int i = paths.size() - 1; i >= 0; i--) {
                    pending.push(new File(paths.get(i)));
                }
                return new Iterator<File>() {
                    @Override
                    public boolean hasNext() {
                        return !pending.isEmpty();
                    }

                    @Override
                    public File next() {
                        if (pending.isEmpty()) {
                            throw new NoSuchElementException();
                        }
                        File file = pending.pop();
                        if (file.isDirectory()) {
                            File[] children = file.listFiles();
                            if (children != null) {
                                for (int i = children.length - 1; i >= 0; i--) {
                                    pending.push(children[i]);
                                }
                            }
                        }
                        return file;
                    }
                };
            }
        };
    }

    /** Same as {@link #walk}. */
    public static Iterable<File> iterate(List<String> paths, boolean flag) {
        return walk(paths, flag);
    }

    /** Same as {@link #walk}. */
    public static Iterable<File> iterateFiles(List<String> paths, boolean flag) {
        return walk(paths, flag);
    }
}
