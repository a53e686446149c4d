package dramerex;

import java.util.Iterator;

/**
 * The throw of a cast that can't succeed on a list's first element, split out by the compiler.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static ClassCastException fromNext(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }
}
