/*
 * An entry of a list with several row types; getItemType picks the row layout. path is the
 * entry's file path, which the transfer screen launches a send with.
 */
package app.ui;

public abstract class ListItem {
    public String path;

    public abstract int getItemType();
}
