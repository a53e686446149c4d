/*
 * List item of type 7 that carries one text value, empty by default.
 */
package app.ui2;

public final class TextItem extends BaseMultiItem2 {
    public String text15 = "";

    @Override
    public final int getItemType() {
        return 7;
    }
}
