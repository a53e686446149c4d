/*
 * What a code image is generated from: the generator and its controller, the content (the
 * listener told of the finished picture), the output format, the size in pixels, the margin, the
 * colour and the mode (0 until the builder sets its default 1).
 */
package app.imaging;

public class ImageSpec {
    public Object generator;
    public Object controller;
    public Object content;
    public ImageFormat format;
    public int width;
    public int height;
    public int margin;
    public int color;
    public int mode;
}
