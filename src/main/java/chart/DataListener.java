/*
 * Receives what a data source reports: a value, an event of the hosting fragment activity, a
 * message. (MediaStoreVideoScanner is the only implementer; no caller reports through this type
 * yet.)
 */
package chart;

import androidx.fragment.app.o0;

public interface DataListener {
    void accept(Object value);

    void onFragmentEvent(o0 event);

    void onMessage(String message);
}
