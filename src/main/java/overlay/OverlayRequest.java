/*
 * A posted request to show an overlay: the presenter that shows it (none: the request is dropped),
 * the frame it goes into and the view it is anchored to. TaskRunnable2 kind 17 runs it.
 */
package overlay;

public final class OverlayRequest {
    public final Object presenter;
    public final Object container;
    public final Object anchor;

    public OverlayRequest(Object presenter, Object container, Object anchor) {
        this.presenter = presenter;
        this.container = container;
        this.anchor = anchor;
    }
}
