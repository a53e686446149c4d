/*
 * A feature whose support depends on the device and build: the flags answer whether it is
 * supported here.
 */
package feature.flags;

public interface WallpaperInserter {
    boolean isSupported();
}
