/*
 * A store whose entries carry times, read as one list: getVersion is the number of entry times,
 * getSizeLimit(index) the time at an index, compareOffset(timeUs) the index of the next entry time
 * after timeUs (-1 when none), and getItemsAt(timeUs) the entries shown at that time.
 */
package app.timeline;

import java.util.List;

public interface TimedEntries {
    int getVersion();

    long getSizeLimit(int index);

    int compareOffset(long timeUs);

    List getItemsAt(long timeUs);
}
