// Stand-in for the crash reporting SDK's core (not served) under the name the merged runnable uses
// (id.TaskRunnable's custom key branch): a plain stand-in with its controller and the app context.
package crash;

import android.content.Context;

public class CrashCore {
    public final CrashController controller;
    public final Context context;

    public CrashCore(CrashController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }
}
