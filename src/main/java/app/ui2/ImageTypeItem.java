/*
 * A file list item whose getItemType always returns the fixed type value 6.
 */
package app.ui2;

public final class ImageTypeItem extends FileListItem {
    @Override
    public final int getItemType() {
        return 6;
    }
}
