// Stand-in for androidx.biometric's BiometricManager.DefaultInjector (package-private in the library) under the name
// the biometric manager copy (MultiHandler kind 24) takes: the context it asks about the device.
package holders;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
