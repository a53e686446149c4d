/*
 * One picture request of the image builder, as its listener (bitmaploader.BitmapListener) is told
 * about it; the listeners read nothing from it.
 */
package bitmaprequest;

public class BitmapRequest {
}
