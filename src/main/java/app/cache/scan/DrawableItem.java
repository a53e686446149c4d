/*
 * A Glide model of a file whose icon is loaded as a Drawable: the app's module registers it for Drawable loads
 * (ro.DrawableItemLoaderFactory); FileLocation, an APK's location, is one.
 */
package app.cache.scan;

public interface DrawableItem {
}
