/*
 * The image renderer of the app's media player copy, last in the list the renderers factory
 * (CallbackDispatcher.buildRenderers) hands out; it is given the object that makes its images.
 */
package image;

import app.log.LogTagCache;

public final class ImageOutputRenderer implements renderers.BaseRenderer {
    public final LogTagCache imageSource;

    public ImageOutputRenderer(LogTagCache imageSource) {
        this.imageSource = imageSource;
    }
}
