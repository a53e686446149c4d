/*
 * Walks a file tree from one root: the root first, then every folder's contents level by level
 * (a FileIterator started on the root).
 */
package cn.talbetor.common;

import java.util.Collections;
import java.util.Iterator;

public final class FileTreeIterator implements Iterator<Object> {
    private final Iterator delegate;

    public FileTreeIterator(String root) {
        this.delegate = FileLists.iterate(Collections.singletonList(root)).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
