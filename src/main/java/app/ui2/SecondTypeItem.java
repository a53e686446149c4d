/*
 * List item model whose item type is always the constant 2.
 */
package app.ui2;

public final class SecondTypeItem extends ListItemModel {
    @Override
    public final int getItemType() {
        return 2;
    }
}
