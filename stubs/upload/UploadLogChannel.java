/*
 * One level of the measurement SDK's log under the stand-in (not served): messages go to
 * Android's log under the tag "Measurement" at this channel's priority.
 */
package upload;

import android.util.Log;
import java.util.Arrays;

public class UploadLogChannel {
    private final int priority;

    public UploadLogChannel(int priority) {
        this.priority = priority;
    }

    public void trace(Object... values) {
        Log.println(priority, "Measurement", Arrays.toString(values));
    }

    public void report(String message, Object... values) {
        Log.println(priority, "Measurement", message + " " + Arrays.toString(values));
    }
}
