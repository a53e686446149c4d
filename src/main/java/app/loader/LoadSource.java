/*
 * Three constants naming where a load came from: network, disc, memory.
 */
package app.loader;

public enum LoadSource {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
