// Stand-in for Shizuku's UserServiceArgs (Shizuku API, not served) under the name the callers use: the arguments of a
// user service bound through Shizuku; the callers read only the service's component name.
package shizuku.service;

import android.content.ComponentName;

public class UserServiceArgs {
    public final ComponentName componentName;

    public UserServiceArgs(ComponentName componentName) {
        this.componentName = componentName;
    }
}
