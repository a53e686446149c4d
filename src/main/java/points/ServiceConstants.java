/*
 * A point found in the image (ZXing's ResultPoint in the app's own copy of the PDF417 decoder):
 * its x and y in pixels.
 */
package points;

public class ServiceConstants {
    public final float x;
    public final float y;

    public ServiceConstants(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
