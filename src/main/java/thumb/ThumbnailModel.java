/*
 * A file list item's extra that the file adapter hands to Glide as the model of the item's thumbnail
 * (FileItem.extra). The adapter reads nothing from it.
 */
package thumb;

public class ThumbnailModel {
}
