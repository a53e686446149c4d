// Stand-in for Glide's Key under the name the callers use (the app carries its own copy of Glide's engine): the key a
// load is cached and reported under.
package imageload;

public interface CacheKey {
}
