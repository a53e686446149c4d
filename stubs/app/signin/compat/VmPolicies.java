// Stand-in for Play services' API 31 StrictMode helper under the name the callers use: the service binding
// runs with a VM policy that permits launching the (unsafe-looking) bind intent; the caller restores the
// previous policy afterwards.
package app.signin.compat;

import android.os.StrictMode;

public final class VmPolicies {
    private VmPolicies() {
    }

    public static StrictMode.VmPolicy.Builder wrapBuilder(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
