/* Stand-in for the platform InputConnection as emoji2's delete-surrounding-text helper takes it, under the name the callers use: the real connection type (beginBatchEdit, endBatchEdit). */
package app.input;

import android.view.inputmethod.InputConnection;

public interface BatchEditConnection extends InputConnection {
}
