// Stand-in for androidx.loader's LoaderManager.getInstance under its short name: a(owner) gives the owner's loader
// manager (the short-named z1.g_2 over the served one).
package z1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public final class b {
    private b() {
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> g_2 a(T owner) {
        return new g_2(LoaderManager.getInstance(owner));
    }
}
