// Stand-in for a popup menu library's menu item under the name the sort menu uses (not served): a title, an
// icon, a tag and whether the item is checked.
package popup;

public class ActionPayload implements actions.ActionPayload {
    public final CharSequence title;
    public final int icon;
    public final int tag;
    public boolean checked;

    public ActionPayload(CharSequence title, int icon, int tag) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
