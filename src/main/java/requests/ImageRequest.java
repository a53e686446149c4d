/*
 * An image load request as its BitmapCallback is told about it: the uri of the image (the same
 * request as imageloader.ImageRequest, which is final).
 */
package requests;

public class ImageRequest {
    public final String uri;

    public ImageRequest(String uri) {
        this.uri = uri;
    }
}
