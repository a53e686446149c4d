/*
 * Stand-in for Glide's Resource under the name the app's copy of Glide's decode path uses: a
 * decoded resource (get, its class, size and recycle); it is the real Glide Resource type.
 */
package resources;

public interface ResourceHolder extends com.bumptech.glide.load.engine.Resource<Object> {
}
