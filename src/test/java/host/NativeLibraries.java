package host;

import app.util3.NativeLibLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's loader of its JNI libraries: the libraries whose native methods have host stand-ins (natives.*, through
 * the shadows beside this one) need no loading on the host; any other name still goes to the JVM's loader.
 */
@Implements(NativeLibLoader.class)
public class NativeLibraries {
    static boolean onHost(String name) {
        switch (name) {
            case "qtfv":
            case "folderv":
            case "filewatchdog":
            case "p7zip":
            case "tiff":
            case "tiffdecoder":
            case "mholder":
                return true;
            default:
                return false;
        }
    }

    @Implementation
    protected static void load(String name) {
        if (!onHost(name)) System.loadLibrary(name);
    }
}
