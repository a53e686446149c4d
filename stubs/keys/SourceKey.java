// Stands in for Glide's Key under a renamed name: the key of the data a fetcher loaded.
package keys;

public interface SourceKey extends com.bumptech.glide.load.Key {
}
