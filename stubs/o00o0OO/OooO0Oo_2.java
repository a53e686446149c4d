/*
 * Stand-in for Glide's DiskCacheStrategy under its short name, as the file list's APK icon request
 * reads it: OooO0O0 is the second of Glide's strategies (ALL, NONE, DATA, RESOURCE, AUTOMATIC),
 * NONE, handed on from the served Glide.
 */
package o00o0OO;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OooO0Oo_2 {
    public static final DiskCacheStrategy OooO0O0 = DiskCacheStrategy.NONE;

    private OooO0Oo_2() {
    }
}
