// Stand-in for Glide's DiskCacheStrategy under the name the callers use (the app carries its own copy of Glide's
// engine): whether data from a source (a DataSource as ordinal + 1) is written to the disk cache.
package imageload;

public abstract class CachePolicy {
    public abstract boolean canCacheData(int dataSource);
}
