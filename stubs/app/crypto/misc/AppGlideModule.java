// Stand-in for Glide's AppGlideModule under the name the app's module (MyGlideModule) extends: the served module
// type, whose applyOptions and registerComponents the app's module overrides.
package app.crypto.misc;

public abstract class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
