/*
 * Walks a WebDAV tree breadth-first, one depth level per batch: next returns items from the
 * current batch and queues each directory it returns, and once that batch runs out, hasNext lists
 * every queued directory into the next batch. webDav, currentIterator and pendingDirs must be set
 * before use.
 */
package com.tellevo.file.file;

import android.util.Log;

import cn.talbetor.greendao.FileItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecursiveFileIterator implements Iterator<FileItem>, Iterable<FileItem> {
    public WebDavFile webDav;
    public Iterator currentIterator;
    public ArrayList currentBatch;
    public ArrayList pendingDirs;

    @Override
    public final boolean hasNext() {
        ArrayList pendingDirs = this.pendingDirs;
        ArrayList currentBatch = this.currentBatch;
        // Directories are expanded only after the whole current level has been handed out, so all
        // children of one level arrive together.
        if (!this.currentIterator.hasNext()) {
            currentBatch.clear();
            // Load the children of every directory seen so far as the next batch
            if (pendingDirs != null && pendingDirs.size() > 0) {
                for (FileItem fileItem : (ArrayList<FileItem>) pendingDirs) {
                    try {
                        // If listing a directory throws, the error is printed and that subtree is
                        // skipped.
                        ArrayList files = this.webDav.listFiles(fileItem.getInnerPath(), false);
                        if (files != null) {
                            currentBatch.addAll(files);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                pendingDirs.clear();
            }
            if (currentBatch == null || currentBatch.size() == 0) {
                this.currentIterator = currentBatch.iterator();
                return false;
            }
            this.currentIterator = currentBatch.iterator();
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final FileItem next() {
        if (hasNext()) {
            FileItem fileItem = null;
            try {
                fileItem = (FileItem) this.currentIterator.next();
            } catch (Throwable e) {
                Log.e("WebDAVOKhttpFile", "null");
                e.printStackTrace();
            }
            if (fileItem != null && fileItem.isDir()) {
                // Only items passed out by next are queued, so subtrees of items never fetched are
                // never listed.
                this.pendingDirs.add(fileItem);
            }
            return fileItem;
        }
        return null;
    }
}
