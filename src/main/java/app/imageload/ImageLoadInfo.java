/*
 * Details of one image load handed to a BitmapCallback with its bitmap; no caller reads a member.
 */
package app.imageload;

public class ImageLoadInfo {
}
