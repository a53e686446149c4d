/*
 * Gets the result of a queued media load (a media.LoadRequest); the loader callbacks that run the
 * load hand it on. No caller in the tree invokes it yet, so it declares nothing.
 */
package callbacks;

public interface LoadCallback {
}
