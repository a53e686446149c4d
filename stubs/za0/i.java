// Stand-in for Shizuku's UserServiceArgs (Shizuku API, not served) under its short name: the user service's
// component (as shizuku.service.UserServiceArgs), b its version code, c the process name suffix, d whether it
// runs as a daemon.
package za0;

import android.content.ComponentName;

public class i extends shizuku.service.UserServiceArgs {
    public int b;
    public String c;
    public boolean d = true;

    public i(ComponentName componentName) {
        super(componentName);
    }
}
