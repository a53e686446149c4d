/*
 * Walks FileItem trees breadth-first, one level at a time. It starts from the given items, and
 * next() records each directory item it returns. When the current level runs out, hasNext() builds
 * the next level by asking fileLoader to load each recorded directory's path, then appends the
 * loaded items as they are. With a null fileLoader no directory is expanded, so only the starting
 * items are returned.
 */
package cn.talbetor.common;

import cn.talbetor.greendao.FileItem;
import com.tellevo.file.loader.FileItemFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FileItemIterator implements Iterator<FileItem>, Iterable<FileItem> {
    /**
     * Cursor over paths, replaced with a new iterator whenever hasNext() builds a new level.
     */
    public Iterator<FileItem> currentIterator;
    /**
     * The current level of items, copied from the constructor argument and then cleared and
     * refilled in place.
     */
    public List<FileItem> paths;
    /**
     * Directory items handed out by next() in the current level, expanded on the next refill and
     * then cleared.
     */
    public List<FileItem> directories;
    public FileItemFactory fileLoader;

    public FileItemIterator(List<FileItem> paths, FileItemFactory fileLoader) {
        this.paths = new ArrayList<FileItem>(paths);
        this.directories = new ArrayList<FileItem>();
        this.currentIterator = this.paths.iterator();
        this.fileLoader = fileLoader;
    }
    @Override
    public boolean hasNext() {
        if (currentIterator.hasNext()) {
            return true;
        }
        this.paths.clear();
        if (directories != null) {
            for (FileItem directory : directories) {
                if(fileLoader != null) {
                    // Each load is keyed by the directory's getPath(); a null or empty items list
                    // adds nothing for that directory.
                    List<FileItem> firstList = fileLoader.load(directory.getPath()).data.items;
                    if(firstList !=null && firstList.size()>0){
                        for (FileItem item : firstList) {
                            paths.add(item);
                        }
                    }
                }

            }
            // Cleared after expansion so no directory is loaded twice.
            directories.clear();
        }
        // An empty refill ends the walk: hasNext() then returns false on every later call.
        if (paths == null || paths.size() == 0) {
            currentIterator = paths.iterator();
            return false;
        }
        currentIterator = paths.iterator();
        return true;
    }
    @Override
    public FileItem next() {
        FileItem item = null;
        // next() refills through hasNext() itself and returns null once the walk is finished or if
        // reading the cursor fails.
        if (hasNext()) {
            try {
                item = currentIterator.next();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item != null && item.isDirectory()) {
                // Recording here is the only way a directory is queued for expansion.
                directories.add(item);
            }
        }
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<FileItem> iterator() {
        // Returns this object, so the walk can be consumed only once.
        return this;
    }

    public static void main(String[] args) {
        long startTime = System.nanoTime();
        long startMilliTime = System.currentTimeMillis();
        final String rootPath = "/Users/example/Documents/IPhone";
        FileItem fileItem = new FileItem();
        fileItem.path = rootPath;
        int totalFolder = 0;
        int totalFile = 0;
        int totalHiddenFiles = 0;
        // With a null loader, this demo only prints the root item; nothing below it is loaded.
        FileItemIterator fileItemIterator = new FileItemIterator(Arrays.asList(fileItem), null);
        while (fileItemIterator.hasNext()) {
            FileItem item = fileItemIterator.next();
            if(item == null){
                continue;
            }
            if (item.isDirectory()) {
                totalFolder++;
            } else {
                totalFile++;
            }
            if (item.isHidden()) {
                totalHiddenFiles++;
            }
            String s = item.isDirectory()?"":"File";
            System.out.println(s + item);
        }
        System.out.println(totalFolder + " folders");
        System.out.println(totalFile + " files");
        System.out.println(totalHiddenFiles + " hidden files");
        System.out.println("totale:" + (totalFile + totalFolder));
        // Hidden items are counted in the folder or file totals as well, so they are subtracted
        // once here.
        System.out.println("totale without hidden:" + ((totalFile + totalFolder) - totalHiddenFiles));
        final long nanoSeconds = System.nanoTime() - startTime;
        final long milliSeconds = System.currentTimeMillis() - startMilliTime;
        final long convertedTieThousand = TimeUnit.NANOSECONDS.toMillis(nanoSeconds);
        System.out.println("time used:" + nanoSeconds + " nanoseconds");
        System.out.println("time used:" + convertedTieThousand + " milliseconds");
        System.out.println("time used:" + milliSeconds + " milliseconds");
    }
}
