/*
 * An entry of a list with several row types; getItemType picks the row layout.
 */
package app.ui;

public interface ListItem {
    int getItemType();
}
