/*
 * Filters items by a text: filterItems gives the items that match, as a new list.
 */
package filters;

import app.core2.ListenerTarget;

import java.util.ArrayList;

public interface ItemFilter {
    ArrayList filterItems(String text, ListenerTarget target);
}
