/*
 * Holds a list, an iterator over it and a list of visited entries; the static factories build one
 * around a copy of the given list or a one-element list, so later changes to the caller's list
 * don't affect iteration.
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class  CursorBase implements Iterator, Iterable {
    public List items;
    public Iterator iterator;
    public  ArrayList visited;

    public static CursorBase of(List list) {
        return  fromList(list);
    }

    public static FileIterator singleton(String s) {
        FileIterator it = new FileIterator();
        it.items = new ArrayList(Collections.singletonList(s));
        it.visited = new ArrayList<>();
        it.iterator = it.items.iterator();
        return it;
    }

    public static CursorBase fromList(List list) {
        final CursorBase it = new FileIterator();
        it.items = new ArrayList(list);
        it.visited = new ArrayList<>();
        it.iterator = it.items.iterator();
        return it;
    }

}
