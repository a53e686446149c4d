// Stand-in for a popup menu library's menu item under the name the file map's item menu uses (not
// served): a title, whether it is selected, and an icon.
package popup;

public class PopupMenuItem {
    public final CharSequence title;
    public boolean isSelected;
    public final int icon;

    public PopupMenuItem(CharSequence title, boolean isSelected, int icon) {
        this.title = title;
        this.isSelected = isSelected;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
