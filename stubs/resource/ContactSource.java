/*
 * Stand-in for Glide's Resource under the name the contact photo path uses (the app carries a copy
 * of Glide's decode path): a decoded resource (get, its class, size and recycle); it is the real
 * Glide Resource type.
 */
package resource;

public interface ContactSource extends com.bumptech.glide.load.engine.Resource<Object> {
}
