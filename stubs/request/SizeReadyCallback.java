/*
 * Stand-in for Glide's SizeReadyCallback under the name the callers use (the app carries a copy
 * of Glide's targets): it is the real callback, told the target's size by onSizeReady.
 */
package request;

public interface SizeReadyCallback extends com.bumptech.glide.request.target.SizeReadyCallback {
}
