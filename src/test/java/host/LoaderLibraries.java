package host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import support.NativeLoader;

/** The library loader that TiffDecoder uses (libtiff, libtiffdecoder): as NativeLibraries. */
@Implements(NativeLoader.class)
public class LoaderLibraries {
    @Implementation
    protected static void loadLibrary(Context context, String library, boolean recursive) {
        if (!NativeLibraries.onHost(library)) System.loadLibrary(library);
    }
}
