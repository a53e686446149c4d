/*
 * Stand-in for the decode path's option keys under the name the callers use (the app carries its
 * own copy of Glide's decode path): EXIF_TRANSFORMED marks options whose image needs its EXIF
 * orientation applied; a real Glide memory option.
 */
package decoding;

import com.bumptech.glide.load.Option;

public final class DecodeKeys {
    public static final Option<Boolean> EXIF_TRANSFORMED = Option.memory("decoding.DecodeKeys.EXIF_TRANSFORMED", Boolean.FALSE);

    private DecodeKeys() {
    }
}
