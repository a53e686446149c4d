// Stand-in for a native library loader (ReLinker-style, not served) under the name the callers use: loads
// the named library through the system loader; the context is not needed for that.
package support;

import android.content.Context;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load(Context context, String library) {
        System.loadLibrary(library);
    }

    public static void loadLibrary(Context context, String library, boolean recursive) {
        System.loadLibrary(library);
    }
}
