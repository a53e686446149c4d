// Stand-in for Glide's AppGlideModule under the name the app's registry copy uses: the served module type, whose
// registerComponents adds the app's components last.
package modules;

import com.bumptech.glide.module.AppGlideModule;

public abstract class AppModule extends AppGlideModule {
}
