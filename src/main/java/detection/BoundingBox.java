/*
 * The corners of a PDF417 symbol found in the image (ZXing's PDF417 BoundingBox in the app's own
 * copy of the decoder): top and bottom on the left and on the right.
 */
package detection;

import points.ServiceConstants;

public final class BoundingBox {
    public final ServiceConstants leftTop;
    public final ServiceConstants leftBottom;
    public final ServiceConstants rightTop;
    public final ServiceConstants rightBottom;

    public BoundingBox(ServiceConstants leftTop, ServiceConstants leftBottom, ServiceConstants rightTop, ServiceConstants rightBottom) {
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
    }
}
