/*
 * Told when the frame of the screen-capture overlay moves or changes size. It is
 * overlay.OverlayBoundsCallback under the name the overlay view keeps it by.
 */
package capture;

public interface BoundsCallback extends overlay.OverlayBoundsCallback {
}
