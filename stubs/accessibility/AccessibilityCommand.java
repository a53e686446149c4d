// Stand-in for androidx.core's AccessibilityViewCommand under the name the callers use: the command performed on
// a view for an accessibility action; the callers need no command arguments.
package accessibility;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view);
}
