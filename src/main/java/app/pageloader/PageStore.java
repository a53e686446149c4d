/*
 * Holds one of two kinds of state in the same fields, chosen by constructor. Kind 0 keeps lists of
 * results keyed by page number in a SparseArray behind a ReentrantLock, plus a current page and
 * index inside it. Kind 1 stores an image's width, height, quality and palette in those fields,
 * and only toString reads them back. putPage, snapshot and setCurrentIndex cast the fields to the
 * kind 0 types, so they apply only to that kind. Each of these three takes the lock for its whole
 * body, so selection and snapshot stay consistent.
 */
package app.pageloader;

import android.util.SparseArray;

import files.FileActions;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.util3.MediaQueryColumn;

import hotspot.HotspotController;

import image.ImageQuality;

/**
 * Kind 0 holds pages of results guarded by a lock; kind 1 holds image parameters.
 */
public final class PageStore
{

public final int kind;
public final int id;
public final Object lock;
public final Object pages;
/**
 * In kind 0 this stays -1 until the first putPage; in kind 1 it holds the width.
 */
public int currentPage;
public int currentIndex;

public PageStore(int id)
{
    super();
    kind = 0;
    this.id = id;
    lock = new ReentrantLock();
    pages = new SparseArray();
    currentPage = -1;
}

public PageStore(int id, int i, int j, ImageQuality quality, HotspotController palette, MediaQueryColumn column)
{
    super();
    kind = 1;
    this.id = id;
    currentPage = i;
    currentIndex = j;
    lock = quality;
    pages = palette;
}

public void putPage(int i, List list)
{
    SparseArray sparsearray = (SparseArray)pages;
    Lock reentrantlock = (ReentrantLock)lock;
    reentrantlock.lock();
    try
    {
        // This is true only when the array was empty, so the current page is chosen once, on the
        // first insertion.
        boolean flag = sparsearray.size() == 0;
        sparsearray.put(i, list);
        if(flag)
        {
            i = id;
            // A missing id gives ~insertionPoint, so the next higher key is picked, wrapping to
            // the lowest. Keys {2,5} with id 3 gives j=-2, k=1, so page 5; id 9 gives k=2, equal
            // to the size, so k=0 and page 2.
            int j = sparsearray.indexOfKey(i);
            int k;
            if(j < 0)
            {
                k = ~j;
                if(k >= sparsearray.size())
                    k = 0;
                i = sparsearray.keyAt(k);
            }
            currentPage = i;
            currentIndex = 0;
        }
    }
    finally
    {
        reentrantlock.unlock();
    }
}

public FileActions snapshot()
{
    ReentrantLock reentrantlock = (ReentrantLock)lock;
    reentrantlock.lock();
    try
    {
        return new FileActions(currentPage, currentIndex);
    }
    finally
    {
        reentrantlock.unlock();
    }
}

public void setCurrentIndex(int i)
{
    SparseArray sparsearray = (SparseArray)pages;
    Lock reentrantlock = (ReentrantLock)lock;
    reentrantlock.lock();
    try
    {
        // This relies on currentPage naming a stored page, so putPage must have run first.
        List list = (List)sparsearray.valueAt(sparsearray.indexOfKey(currentPage));
        if(i < 0 || i >= list.size())
        {
            throw new IndexOutOfBoundsException("Provided index is out of range in selected page results.");
        }
        currentIndex = i;
    }
    finally
    {
        reentrantlock.unlock();
    }
}

@Override
public String toString()
{
    switch(kind)
    {
    case 1:
        // In kind 1, currentPage is printed as width and currentIndex as height.
        return (new StringBuilder("ImageParams{id=")).append(id).append(", width=").append(currentPage).append(", height=").append(currentIndex).append(", path=null, quality=").append((ImageQuality)lock).append(", palette=").append((HotspotController)pages).append(", fileNamePolicy=").append((Object)null).append("}").toString();
    default:
        return super.toString();
    }
}

}
