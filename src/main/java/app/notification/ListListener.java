/*
 * Callbacks that deliver a loaded list and, later, an updated list.
 */
package app.notification;

import java.util.ArrayList;
import java.util.List;

public interface ListListener {
    void onItemsLoaded(List list);

    void onItemsUpdated(ArrayList list);
}
