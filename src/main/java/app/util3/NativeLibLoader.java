package app.util3;

/**
 * Loads one of the app's native libraries (lib<name>.so from the APK) into the process; the
 * classes with native methods call it before their first native call.
 */
public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}
