/*
 * Callback that receives an event as two strings plus a Bundle of parameters.
 */
package app.tasks;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String str, String str2, Bundle bundle);
}
