/*
 * A thumbnail request: the uri of the image to load.
 */
package imageloader;

public final class ImageRequest {
    public final String uri;

    public ImageRequest(String uri) {
        this.uri = uri;
    }
}
