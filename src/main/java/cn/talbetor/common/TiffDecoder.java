/*
 * Declares native TIFF decoding calls backed by two libraries, which the static block loads,
 * "tiff" before "tiffdecoder", when the class first initializes.
 */
package cn.talbetor.common;

import support.NativeLoader;

@Deprecated
public class TiffDecoder {
    public static native int nativeTiffOpen(String tiffPath);

    public static native int nativeTiffGetLength();

    public static native int nativeTiffGetWidth();

    public static native int nativeTiffGetHeight();

    public static native int[] nativeTiffGetBytes();

    public static native void nativeTiffClose();
    static {
        NativeLoader.loadLibrary(null, "tiff", false);
        NativeLoader.loadLibrary(null, "tiffdecoder", false);
    }
}
