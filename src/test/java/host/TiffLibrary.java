package host;

import cn.talbetor.common.TiffDecoder;

import natives.LibTiffDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The native methods of TiffDecoder (libtiff, libtiffdecoder) handed on to its host stand-in, natives.LibTiffDecoder. */
@Implements(TiffDecoder.class)
public class TiffLibrary {
    @Implementation
    protected static int nativeTiffOpen(String tiffPath) {
        return LibTiffDecoder.open(tiffPath);
    }

    @Implementation
    protected static int nativeTiffGetLength() {
        return LibTiffDecoder.length();
    }

    @Implementation
    protected static int nativeTiffGetWidth() {
        return LibTiffDecoder.width();
    }

    @Implementation
    protected static int nativeTiffGetHeight() {
        return LibTiffDecoder.height();
    }

    @Implementation
    protected static int[] nativeTiffGetBytes() {
        return LibTiffDecoder.pixels();
    }

    @Implementation
    protected static void nativeTiffClose() {
        LibTiffDecoder.close();
    }
}
