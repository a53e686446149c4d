/*
 * The companion object of LiveWallpaperFragment, which the wallpaper grid's click handler loads
 * before it handles a click; the fragment's shared loader and options are its static fields.
 */
package zu;

public final class LiveWallpaperFragmentCompanion {
    public LiveWallpaperFragmentCompanion() {
    }
}
