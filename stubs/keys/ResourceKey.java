// Stands in for Glide's Key under a renamed name: the key of the data a fetcher loaded.
package keys;

public interface ResourceKey extends com.bumptech.glide.load.Key {
}
