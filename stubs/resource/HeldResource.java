/*
 * Stand-in for Glide's Resource under the name the callers use: a held resource whose value get()
 * gives (a BitmapDrawable, as MultiTypeHandler's bitmap drawable encoder reads it).
 */
package resource;

public interface HeldResource {
    Object get();
}
