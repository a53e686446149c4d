/*
 * One row of the folder list: its title (shown with a folder mark when showFolderIcon is set),
 * the subtitle under it, the package whose icon it shows (when there is one), and the tagged
 * mark.
 */
package folders;

public final class FolderEntry {
    public String title;
    public String subtitle;
    public String packageName;
    public boolean showFolderIcon;
    public boolean tagged;
}
