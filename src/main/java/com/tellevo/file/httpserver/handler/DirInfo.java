/*
 * Holds counters and flags for one directory: subdirectory, file and hidden counts, a total, a
 * last-modified time, read, write and execute flags, a done flag and a link. Callers fill it
 * through the setters or, for done, by writing the field directly. equals and hashCode both cover
 * all ten fields. toString prints the total as a formatted size and leaves out the three
 * permission flags.
 */
package com.tellevo.file.httpserver.handler;

import dramerex.g_2;

import app.core.FileUtil2;

import app.net.NetworkTypeFormatter;

import g00.k_2;

public final class DirInfo {
    /**
     * Every counter starts at zero, and its setter overwrites the value rather than adding to it.
     */
    public long dir = 0;
    public long file = 0;
    public long hidden = 0;
    public long total = 0;
    public long lastModified = 0;
    public boolean readable = false;
    public boolean writable = false;
    public boolean executable = false;
    /**
     * Has no setter, so it changes only by assigning the public field, yet equals and hashCode
     * include it.
     */
    public boolean done = false;
    public String link = null;

    public DirInfo() {
    }

    public void setExecutable(boolean executable) {
        this.executable = executable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public void setDir(long dir) {
        this.dir = dir;
    }

    public void setFile(long file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check cannot accept a subclass that sees equality
        // differently.
        if (!(obj instanceof DirInfo)) {
            return false;
        }
        DirInfo dirInfo = (DirInfo) obj;
        if (this.dir != dirInfo.dir) {
            return false;
        }
        if (this.file != dirInfo.file) {
            return false;
        }
        if (this.hidden != dirInfo.hidden) {
            return false;
        }
        if (this.total != dirInfo.total) {
            return false;
        }
        if (this.lastModified != dirInfo.lastModified) {
            return false;
        }
        if (this.readable != dirInfo.readable) {
            return false;
        }
        if (this.writable != dirInfo.writable) {
            return false;
        }
        if (this.executable != dirInfo.executable) {
            return false;
        }
        if (this.done != dirInfo.done) {
            return false;
        }
        // The link is the only reference field, and it is compared last, after all the primitive
        // fields match.
        if (!k_2.a(this.link, dirInfo.link)) {
            return false;
        }
        return true;
    }

    public void setHidden(long hidden) {
        this.hidden = hidden;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int hashCode() {
        long dir = this.dir;
        long file = this.file;
        long hidden = this.hidden;
        long total = this.total;
        long lastModified = this.lastModified;
        // The expression folds the same fields that equals compares, in the same order. (dir ^
        // (dir >>> 32)) squeezes the 64-bit count into 32 bits, so dir = 1 starts the chain at 1 *
        // 31 = 31.
        int result = NetworkTypeFormatter.combineHash(NetworkTypeFormatter.combineHash(NetworkTypeFormatter.combineHash(NetworkTypeFormatter.combineHash(g_2.g(g_2.g(g_2.g(g_2.g(((int) (dir ^ (dir >>> 32))) * 31, file, 31), hidden, 31), total, 31), lastModified, 31), 31, this.readable), 31, this.writable), 31, this.executable), 31, this.done);
        String link = this.link;
        // A null link adds 0, so two objects that are equal and both have a null link still hash
        // alike.
        return result + (link == null ? 0 : link.hashCode());
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The formatted size replaces the raw byte total in the output, so the printed text may
        // not show the exact field value.
        String fileSize = FileUtil2.formatFileSize(this.total);
        long dir = this.dir;
        long file = this.file;
        long hidden = this.hidden;
        long lastModified = this.lastModified;
        boolean done = this.done;
        String link = this.link;
        StringBuilder builder = g_2.r("DirInfo(dir=", ", file=", dir);
        builder.append(file);
        g_2.v(builder, ", hidden=", hidden, ", total=");
        builder.append(fileSize);
        builder.append(", lastModified=");
        builder.append(lastModified);
        builder.append(", done=");
        builder.append(done);
        builder.append(", link=");
        builder.append(link);
        builder.append(")");
        return builder.toString();
    }
}
