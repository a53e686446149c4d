/*
 * Stand-in for the image loader's transition handed with a ready bitmap (ServiceProvider's
 * onBitmapReady(bitmap, source), as the short-named target ka.o_2 declares it; most likely Glide's
 * Transition): only passed along, no member is called through this name.
 */
package ea;

public interface a {
}
