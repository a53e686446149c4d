/*
 * Base of the level-by-level file tree walk (FileIterator): the paths of the level being read
 * (pendingPaths, walked by pathIterator) and the directories met on it, whose children make the
 * next level (pendingDirs). It is its own Iterable, so it can be used in a for-each loop.
 */
package cn.talbetor.common;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseFileIterator implements Iterator, Iterable {
    public final ArrayList<String> pendingPaths = new ArrayList<>();
    public final ArrayList<File> pendingDirs = new ArrayList<>();
    public Iterator pathIterator = pendingPaths.iterator();
}
