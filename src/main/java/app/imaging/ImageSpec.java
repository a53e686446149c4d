/*
 * What a code image is generated from: the generator and its controller, the content, the output
 * format, the size in pixels, the margin, the colour and the mode (0 until the builder sets its
 * default 1). The same builder HttpService reads as an imaging.ImageBuilder.
 */
package app.imaging;

public class ImageSpec extends imaging.ImageBuilder {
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
