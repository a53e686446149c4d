/*
 * Base of the list entries; each kind of entry tells its row type.
 */
package app.ui;

public abstract class BaseListItem extends ListItem {
    @Override
    public abstract int getItemType();
}
