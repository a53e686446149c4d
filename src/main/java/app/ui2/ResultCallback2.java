/*
 * Callback interface that receives one AppItem as the result of an operation.
 */
package app.ui2;

import app.filebrowser2.AppItem;

public interface ResultCallback2 {
    void onResult(final AppItem item);
}
