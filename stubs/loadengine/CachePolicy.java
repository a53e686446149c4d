// Stand-in for Glide's DiskCacheStrategy under the name the callers use (the app carries its own copy of
// Glide's engine): whether data from a source (DataSource ordinal + 1, as the fetchers report it) is cached.
package loadengine;

public interface CachePolicy {
    boolean isDataCacheable(int dataSource);
}
