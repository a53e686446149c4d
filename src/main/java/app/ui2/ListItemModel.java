/*
 * List item model with an empty-string default title and a fixed item type of 1.
 */
package app.ui2;

public class ListItemModel extends BaseMultiItem2 {
    public String title = "";

    @Override
    public int getItemType() {
        return 1;
    }
}
