/*
 * The background of the delete dialog's thumbnail before it loads: the placeholder fill
 * (PlaceholderDrawable) under the name that dialog uses.
 */
package graphics;

public class PreviewBackgroundDrawable extends PlaceholderDrawable {
}
