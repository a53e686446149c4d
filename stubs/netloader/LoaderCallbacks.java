/*
 * Stand-in for Cronet's native library loader callbacks (Cronet is not served): the one set of
 * callbacks the loader is set up with.
 */
package netloader;

public final class LoaderCallbacks {
    public static final LoaderCallbacks instance = new LoaderCallbacks();

    private LoaderCallbacks() {
    }
}
