/*
 * Stand-in for ML Kit's OptionalModuleUtils (not served) under the name the callers use: the
 * features of the optional modules and the request to download modules. ML Kit is not served, so
 * there are no features and nothing is downloaded.
 */
package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.Feature;

import java.util.List;

public final class ModuleInstaller {
    public static final Feature[] FEATURES = new Feature[0];

    private ModuleInstaller() {
    }

    public static void install(Context context, List modules) {
    }
}
