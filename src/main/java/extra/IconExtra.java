/*
 * A file list item's extra that names the icon to show for it by URL (FileItem.extra; the file
 * adapter loads iconUrl into the item's icon).
 */
package extra;

public class IconExtra {
    public String iconUrl;

    public IconExtra() {
    }

    public IconExtra(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
