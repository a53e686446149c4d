/*
 * Reads the file shown by the hex viewer: source is the file's byte source (a hex.ByteSource) and
 * cache keeps the pages read last.
 */
package core;

import hex.PageCache;

public final class PageReader {
    public PageCache cache;
    public Object source;
}
