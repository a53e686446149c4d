// Stand-in for androidx.biometric's BiometricManager.DefaultInjector (package-private in the library) under the name
// the callers use: the context a biometric manager (auth.BiometricChecker) asks about the device.
package hardware;

import android.content.Context;

public final class HostContext {
    public final Context context;

    public HostContext(Context context) {
        this.context = context;
    }
}
