// Stand-in for the crash reporting SDK's analytics event logger (not served) under the name the callers use:
// handed the parameters of an event to log; an implementer without analytics logs that it skipped it.
package logging;

import android.os.Bundle;

public interface EventLogger {
    void logSkipped(Bundle parameters);
}
