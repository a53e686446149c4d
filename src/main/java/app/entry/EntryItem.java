/*
 * A titled entry of a list, as the title-length comparator receives it.
 */
package app.entry;

public class EntryItem extends BaseEntry {
}
