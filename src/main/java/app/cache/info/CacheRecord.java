/*
 * Mutable record of cached data with its signature, position, length and done flag.
 */
package app.cache.info;

public final class CacheRecord {
    public boolean done;
    public byte[] data;
    public byte[] signature;
    public long position;
    public long length;
}
